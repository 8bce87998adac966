/*
 * Converts a guide cancellation between CancelaGuiaWS and the root MensagemTISS. Each method first
 * passes a new target through commonRootConvert or commonServiceConvert, then moves only the
 * cancelaGuia payload. For that payload the two methods are inverses, so a request can go to the
 * root form and back.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.CancelaGuiaWS;
import br.gov.ans.tissnet.ws.v30401.MensagemTISS;

/**
 * In the request direction, the cancellation is stored in the provider-to-operator section and
 * read back from it in toServiceMessage.
 */
public class CancelSolicitationConverter extends VersionedMessageConverter<CancelaGuiaWS> 
{

    @Override
    protected Class<? extends CancelaGuiaWS> getServiceClass() 
    {
        return (CancelaGuiaWS.class);
    }

    /**
     * A new provider-to-operator section replaces whatever the result held there before, and
     * sourceMsg must not be null.
     */
    @Override
    public MensagemTISS toRootMessage(CancelaGuiaWS sourceMsg, String transactionType, String version) 
    {
        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setCancelaGuia(sourceMsg.getCancelaGuia());
        return result;
    }

    /**
     * rootMessage must carry a provider-to-operator section, or this throws NullPointerException.
     */
    @Override
    public CancelaGuiaWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) 
    {
        CancelaGuiaWS result = commonServiceConvert(new CancelaGuiaWS(), rootMessage, transactionType, version);
        result.setCancelaGuia(rootMessage.getPrestadorParaOperadora().getCancelaGuia());
        return result;
    }
    
}
