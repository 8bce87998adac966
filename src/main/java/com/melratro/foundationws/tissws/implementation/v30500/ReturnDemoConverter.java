/*
 * Converts the returned statement between DemonstrativoRetornoWS and the v30500 MensagemTISS. Each
 * direction starts from a new target object and lets commonRootConvert or commonServiceConvert
 * fill it from the source with the given transaction type and version. Only then is the
 * demonstrativoRetorno body moved across.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.DemonstrativoRetornoWS;

/**
 * Maps the returned statement (the DEMONSTRATIVO_* types) between DemonstrativoRetornoWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class ReturnDemoConverter extends VersionedMessageConverter<DemonstrativoRetornoWS> {

    @Override
    public MensagemTISS toRootMessage(DemonstrativoRetornoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // The operator-to-provider part is created here because the next line reads it back to set
        // the statements on it.
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        result.getOperadoraParaPrestador().setDemonstrativosRetorno(sourceMsg.getDemonstrativoRetorno());

        return result;
    }

    @Override
    public DemonstrativoRetornoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        DemonstrativoRetornoWS result = commonServiceConvert(new DemonstrativoRetornoWS(), rootMessage, transactionType, version);

        // The root message must carry an operator-to-provider part, since it is read without a
        // null check.
        result.setDemonstrativoRetorno(rootMessage.getOperadoraParaPrestador().getDemonstrativosRetorno());

        return result;
    }

    @Override
    protected Class<? extends DemonstrativoRetornoWS> getServiceClass() {
        return DemonstrativoRetornoWS.class;
    }

}
