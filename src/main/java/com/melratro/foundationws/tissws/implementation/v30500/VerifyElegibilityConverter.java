/*
 * Converts eligibility-check requests between the PedidoElegibilidadeWS service message and the
 * MensagemTISS root message. Only the eligibility payload moves here; the shared fields are
 * handled by the inherited commonRootConvert and commonServiceConvert.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.PedidoElegibilidadeWS;

public class VerifyElegibilityConverter extends VersionedMessageConverter<PedidoElegibilidadeWS> {

    @Override
    public MensagemTISS toRootMessage(PedidoElegibilidadeWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // A new PrestadorOperadora block is set before the payload goes in, so the getter on the
        // next line does not return null.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setVerificaElegibilidade(sourceMsg.getPedidoElegibilidade());

        return result;
    }

    @Override
    public PedidoElegibilidadeWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        PedidoElegibilidadeWS result = commonServiceConvert(new PedidoElegibilidadeWS(), rootMessage, transactionType, version);

        // This expects the root message to carry a prestadorParaOperadora block. If that block is
        // null, the chained getter throws NullPointerException.
        result.setPedidoElegibilidade(rootMessage.getPrestadorParaOperadora().getVerificaElegibilidade());

        return result;
    }

    @Override
    protected Class<? extends PedidoElegibilidadeWS> getServiceClass() {
        return PedidoElegibilidadeWS.class;
    }

}
