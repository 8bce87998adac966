/*
 * Converts the attachment-receipt reply between ProtocoloRecebimentoAnexoWS and the MensagemTISS
 * envelope. The reply carries either an error message or a receipt protocol under the
 * operator-to-provider branch. The inherited common conversion methods fill the shared parts.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.ProtocoloRecebimentoAnexoWS;

public class AttachInvoiceGroupResponseConverter extends VersionedMessageConverter<ProtocoloRecebimentoAnexoWS> 
{
    @Override
    protected Class<? extends ProtocoloRecebimentoAnexoWS> getServiceClass() 
    {
        return (ProtocoloRecebimentoAnexoWS.class);
    }

    @Override
    public MensagemTISS toRootMessage(ProtocoloRecebimentoAnexoWS sourceMsg, String transactionType, String version) 
    {
        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        // The receipt node is always created, so the envelope carries an empty node even when the
        // source has no LoteAnexo.
        result.getOperadoraParaPrestador().setRecebimentoAnexo(tissFactory.createCtRecebimentoAnexo());
        if (sourceMsg.getLoteAnexo() != null){
            // The error message takes precedence: when both fields are present, only the error is
            // copied and the protocol is left out.
            if (sourceMsg.getLoteAnexo().getMensagemErro() != null){
                result.getOperadoraParaPrestador().getRecebimentoAnexo().setMensagemErro(sourceMsg.getLoteAnexo().getMensagemErro());
            } else if (sourceMsg.getLoteAnexo().getProtocoloRecebimentoAnexo() != null){
                result.getOperadoraParaPrestador().getRecebimentoAnexo().setProtocoloRecebimentoAnexo(sourceMsg.getLoteAnexo().getProtocoloRecebimentoAnexo());
            }
        }
        return result;
    }

    @Override
    public ProtocoloRecebimentoAnexoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) 
    {
        ProtocoloRecebimentoAnexoWS result = commonServiceConvert(new ProtocoloRecebimentoAnexoWS(), rootMessage, transactionType, version);
        // If the result has no LoteAnexo after the common conversion, an empty one is created so
        // that the setters below always have a target.
        if (result.getLoteAnexo() == null)
        {
            result.setLoteAnexo(new ProtocoloRecebimentoAnexoWS.LoteAnexo());
        }        
        // The operator-to-provider branch is dereferenced unchecked and must exist. Only its
        // receipt node may be absent, in which case the reply keeps an empty LoteAnexo. As in the
        // other direction, an error message wins over a protocol.
        if (rootMessage.getOperadoraParaPrestador().getRecebimentoAnexo() != null){
            if (rootMessage.getOperadoraParaPrestador().getRecebimentoAnexo().getMensagemErro() != null){
                result.getLoteAnexo().setMensagemErro(rootMessage.getOperadoraParaPrestador().getRecebimentoAnexo().getMensagemErro());
            } else if (rootMessage.getOperadoraParaPrestador().getRecebimentoAnexo().getProtocoloRecebimentoAnexo() != null){
                result.getLoteAnexo().setProtocoloRecebimentoAnexo(rootMessage.getOperadoraParaPrestador().getRecebimentoAnexo().getProtocoloRecebimentoAnexo());
            }
        }
        return result;
    }
    
}
