/*
 * Converts between the eligibility-request service object and the 3.04.01 MensagemTISS envelope,
 * in both directions. The inherited commonRootConvert and commonServiceConvert fill the shared
 * parts. Only the eligibility payload is moved, under the provider-to-operator branch.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.PedidoElegibilidadeWS;

public class VerifyElegibilityConverter extends VersionedMessageConverter<PedidoElegibilidadeWS> 
{

    @Override
    public MensagemTISS toRootMessage(PedidoElegibilidadeWS sourceMsg, String transactionType, String version) 
    { 
        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        // A new provider-to-operator branch is set on each call before the payload is placed on
        // it.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setVerificaElegibilidade(sourceMsg.getPedidoElegibilidade());
        return result;
    }

    @Override
    public PedidoElegibilidadeWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) 
    {
        PedidoElegibilidadeWS result = commonServiceConvert(new PedidoElegibilidadeWS(), rootMessage, transactionType, version);
        // rootMessage must carry a provider-to-operator branch, because it is dereferenced without
        // a check.
        result.setPedidoElegibilidade(rootMessage.getPrestadorParaOperadora().getVerificaElegibilidade());
        return result;
    }

    @Override
    protected Class<? extends PedidoElegibilidadeWS> getServiceClass() 
    {
        return (PedidoElegibilidadeWS.class);
    }
    
}
