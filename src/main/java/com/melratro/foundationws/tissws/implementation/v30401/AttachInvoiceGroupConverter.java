/*
 * Converts the TISS 3.04.01 attachment-batch request (LoteAnexoWS) to the root MensagemTISS and
 * back. Both directions start from the base class's common conversion and then carry over the
 * batch number and one kind of attachment. The kinds are checked in a fixed order (radiotherapy,
 * chemotherapy, OPME, then initial situation), and only the first one present is carried.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.CtAnexoLote;
import br.gov.ans.tissnet.ws.v30401.LoteAnexoWS;
import br.gov.ans.tissnet.ws.v30401.MensagemTISS;

public class AttachInvoiceGroupConverter extends VersionedMessageConverter<LoteAnexoWS> 
{

    @Override
    protected Class<? extends LoteAnexoWS> getServiceClass() 
    {
        return (LoteAnexoWS.class);
    }

    @Override
    public MensagemTISS toRootMessage(LoteAnexoWS sourceMsg, String transactionType, String version) 
    {
        // The source must have loteAnexo and its anexosGuiasTISS set, or the chained getters below
        // throw NullPointerException.
        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        // A new holder is filled instead of passing on the source's, so only the chosen kind gets
        // through. For example, a batch with both chemotherapy and OPME set gives chemotherapy
        // only, and a batch with none of the four gives an empty holder.
        CtAnexoLote.AnexosGuiasTISS anexosGuiasTISS = new CtAnexoLote.AnexosGuiasTISS();
        if (sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoRadio() != null){
            anexosGuiasTISS.setAnexoSolicitacaoRadio(sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoRadio());
        } else if (sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio() != null){
            anexosGuiasTISS.setAnexoSolicitacaoQuimio(sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio());
        } else if (sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoOPME() != null){
            anexosGuiasTISS.setAnexoSolicitacaoOPME(sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoOPME());
        } else if (!sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSituacaoInicial().isEmpty()){
            anexosGuiasTISS.getAnexoSituacaoInicial().addAll(sourceMsg.getLoteAnexo().getAnexosGuiasTISS().getAnexoSituacaoInicial());
        }
        // The batch is attached before it is filled, because the next two lines reach it back
        // through getLoteAnexos.
        CtAnexoLote ctAnexoLote = new CtAnexoLote();
        result.getPrestadorParaOperadora().setLoteAnexos(ctAnexoLote);
        result.getPrestadorParaOperadora().getLoteAnexos().setAnexosGuiasTISS(anexosGuiasTISS);
        result.getPrestadorParaOperadora().getLoteAnexos().setNumeroLote(sourceMsg.getLoteAnexo().getNumeroLote());
        
        return result;
    }

    @Override
    public LoteAnexoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) 
    {
        // The root message must have prestadorParaOperadora, loteAnexos and anexosGuiasTISS set,
        // as toRootMessage leaves them, or a NullPointerException follows.
        LoteAnexoWS result = commonServiceConvert(new LoteAnexoWS(), rootMessage, transactionType, version);
        CtAnexoLote.AnexosGuiasTISS anexosGuiasTISS = new CtAnexoLote.AnexosGuiasTISS();
        if (rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoRadio() != null){
            anexosGuiasTISS.setAnexoSolicitacaoRadio(rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoRadio());
        } else if (rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio() != null){
            anexosGuiasTISS.setAnexoSolicitacaoQuimio(rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio());
        } else if (rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoOPME() != null){
            anexosGuiasTISS.setAnexoSolicitacaoOPME(rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSolicitacaoOPME());
        } else if (!rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSituacaoInicial().isEmpty()){
            anexosGuiasTISS.getAnexoSituacaoInicial().addAll(rootMessage.getPrestadorParaOperadora().getLoteAnexos().getAnexosGuiasTISS().getAnexoSituacaoInicial());
        }
        CtAnexoLote ctAnexoLote = new CtAnexoLote();
        ctAnexoLote.setAnexosGuiasTISS(anexosGuiasTISS);
        ctAnexoLote.setNumeroLote(rootMessage.getPrestadorParaOperadora().getLoteAnexos().getNumeroLote());
        // The result's batch is always this newly built one.
        result.setLoteAnexo(ctAnexoLote);
        return result;
    }
    
}
