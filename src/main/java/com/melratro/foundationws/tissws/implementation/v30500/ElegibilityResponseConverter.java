/*
 * toRootMessage lets commonRootConvert fill a new envelope from the wrapper, transaction type and
 * version, then places the eligibility answer in a fresh operator-to-provider block.
 * toServiceMessage mirrors this with commonServiceConvert and reads the answer back.
 * getServiceClass exposes the wrapper type to the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.RespostaElegibilidadeWS;

/**
 * Maps the eligibility answer (SITUACAO_ELEGIBILIDADE) between RespostaElegibilidadeWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class ElegibilityResponseConverter extends VersionedMessageConverter<RespostaElegibilidadeWS> {

    @Override
    public MensagemTISS toRootMessage(RespostaElegibilidadeWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a new block replaces any operator-to-provider block already on the envelope, so
        // only this answer is placed in it here.
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        result.getOperadoraParaPrestador().setRespostaElegibilidade(sourceMsg.getRespostaElegibilidade());

        return result;
    }

    @Override
    public RespostaElegibilidadeWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        RespostaElegibilidadeWS result = commonServiceConvert(new RespostaElegibilidadeWS(), rootMessage, transactionType, version);

        // The root message must carry an operator-to-provider block; if it is null, this line
        // throws NullPointerException.
        result.setRespostaElegibilidade(rootMessage.getOperadoraParaPrestador().getRespostaElegibilidade());

        return result;
    }

    @Override
    protected Class<? extends RespostaElegibilidadeWS> getServiceClass() {
        return RespostaElegibilidadeWS.class;
    }

}
