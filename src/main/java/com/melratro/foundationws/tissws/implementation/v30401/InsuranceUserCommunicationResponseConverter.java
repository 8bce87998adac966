/*
 * Both directions create the target object and pass it through commonRootConvert or
 * commonServiceConvert with the same transactionType and version. They then copy the
 * reciboComunicacao payload, which keeps the same name on both sides.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.ReciboComunicacaoWS;

/**
 * Maps the beneficiary communication receipt (RECIBO_COMUNICACAO) between ReciboComunicacaoWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class InsuranceUserCommunicationResponseConverter extends VersionedMessageConverter<ReciboComunicacaoWS> {

    /**
     * The section must be set first, because the next line reaches it through
     * getOperadoraParaPrestador and would fail on a null section.
     */
    @Override
    public MensagemTISS toRootMessage(ReciboComunicacaoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        result.getOperadoraParaPrestador().setReciboComunicacao(sourceMsg.getReciboComunicacao());

        return result;
    }

    /**
     * A null reciboComunicacao in the root is carried over as null. Only a missing
     * operator-to-provider section throws.
     */
    @Override
    public ReciboComunicacaoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        ReciboComunicacaoWS result = commonServiceConvert(new ReciboComunicacaoWS(), rootMessage, transactionType, version);

        result.setReciboComunicacao(rootMessage.getOperadoraParaPrestador().getReciboComunicacao());

        return result;
    }

    @Override
    protected Class<? extends ReciboComunicacaoWS> getServiceClass() {
        return ReciboComunicacaoWS.class;
    }

}
