/*
 * Each direction creates its target and passes it through commonRootConvert or
 * commonServiceConvert. It then copies the situacaoProtocolo payload, which keeps the same name on
 * the service type and in the root section.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.SituacaoProtocoloWS;

/**
 * Maps the protocol status (SITUACAO_PROTOCOLO) between SituacaoProtocoloWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class ProtocolStatusConverter extends VersionedMessageConverter<SituacaoProtocoloWS> {

    /**
     * The section must be set first, because the next line reaches it through
     * getOperadoraParaPrestador.
     */
    @Override
    public MensagemTISS toRootMessage(SituacaoProtocoloWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        result.getOperadoraParaPrestador().setSituacaoProtocolo(sourceMsg.getSituacaoProtocolo());

        return result;
    }

    /**
     * With no operator-to-provider section in rootMessage this throws NullPointerException. An
     * absent situacaoProtocolo simply stays null in the result.
     */
    @Override
    public SituacaoProtocoloWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SituacaoProtocoloWS result = commonServiceConvert(new SituacaoProtocoloWS(), rootMessage, transactionType, version);

        result.setSituacaoProtocolo(rootMessage.getOperadoraParaPrestador().getSituacaoProtocolo());

        return result;
    }

    @Override
    protected Class<? extends SituacaoProtocoloWS> getServiceClass() {
        return SituacaoProtocoloWS.class;
    }

}
