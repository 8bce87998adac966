/*
 * Converts the TISS 3.04.01 guide-cancellation response (ReciboCancelaGuiaWS) to the root
 * MensagemTISS and back. Unlike the attachment receipt, the error message and the cancellation
 * receipt are checked separately, so when both are set both are carried.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.CtReciboCancelaGuia;
import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.ReciboCancelaGuiaWS;

public class CancelSolicitationResponseConverter extends VersionedMessageConverter<ReciboCancelaGuiaWS> 
{
    @Override
    protected Class<? extends ReciboCancelaGuiaWS> getServiceClass() 
    {
        return (ReciboCancelaGuiaWS.class);
    }

    @Override
    public MensagemTISS toRootMessage(ReciboCancelaGuiaWS sourceMsg, String transactionType, String version) 
    {
        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        // An empty CtReciboCancelaGuia is always created, so a source without reciboCancelaGuia
        // still gives an empty one in the root message.
        result.getOperadoraParaPrestador().setReciboCancelaGuia(tissFactory.createCtReciboCancelaGuia());
        // Each copy checks the outer object for null by itself, since the two fields are carried
        // independently.
        if (sourceMsg.getReciboCancelaGuia() != null && sourceMsg.getReciboCancelaGuia().getMensagemErro() != null){
            result.getOperadoraParaPrestador().getReciboCancelaGuia().setMensagemErro(sourceMsg.getReciboCancelaGuia().getMensagemErro());
        }                
        if (sourceMsg.getReciboCancelaGuia() != null && sourceMsg.getReciboCancelaGuia().getReciboCancelaGuia() != null){
            result.getOperadoraParaPrestador().getReciboCancelaGuia().setReciboCancelaGuia(sourceMsg.getReciboCancelaGuia().getReciboCancelaGuia());
        }
        return result;
    }

    @Override
    public ReciboCancelaGuiaWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) 
    {
        // The root message must have operadoraParaPrestador set, or a NullPointerException
        // follows.
        ReciboCancelaGuiaWS result = commonServiceConvert(new ReciboCancelaGuiaWS(), rootMessage, transactionType, version);
        // A receipt already left by commonServiceConvert is kept, and only the fields set in the
        // root message overwrite it.
        if (result.getReciboCancelaGuia() == null){
            result.setReciboCancelaGuia(new CtReciboCancelaGuia());
        }        
        if (rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia() != null){
            if (rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia().getMensagemErro() != null){
                result.getReciboCancelaGuia().setMensagemErro(rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia().getMensagemErro());
            }
        }
        // A null field in the root message leaves the result's field as it was; it is not cleared.
        if (rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia() != null){
            if (rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia().getReciboCancelaGuia() != null){
                result.getReciboCancelaGuia().setReciboCancelaGuia(rootMessage.getOperadoraParaPrestador().getReciboCancelaGuia().getReciboCancelaGuia());
            }
        }  
        return result;
    }
    
}
