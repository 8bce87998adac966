/*
 * toRootMessage fills a new MensagemTISS via commonRootConvert and attaches the receipt under a
 * fresh operator-to-provider block. toServiceMessage builds the wrapper through
 * commonServiceConvert and reads the receipt back. getServiceClass reports the wrapper class to
 * the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.ProtocoloRecebimentoWS;

/**
 * Maps the guide batch receipt (PROTOCOLO_RECEBIMENTO) between ProtocoloRecebimentoWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class ReceiptProtocolResponseConverter extends VersionedMessageConverter<ProtocoloRecebimentoWS> {

    @Override
    public MensagemTISS toRootMessage(ProtocoloRecebimentoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a new operator-to-provider block replaces any such block already on the
        // envelope.
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        // The wrapper property protocoloRecebimento pairs with the envelope property
        // recebimentoLote, and toServiceMessage reads the same pair, so a rename must touch both
        // methods.
        result.getOperadoraParaPrestador().setRecebimentoLote(sourceMsg.getProtocoloRecebimento());

        return result;
    }

    @Override
    public ProtocoloRecebimentoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        ProtocoloRecebimentoWS result = commonServiceConvert(new ProtocoloRecebimentoWS(), rootMessage, transactionType, version);

        // Requires an operator-to-provider block on the root message; a null block throws
        // NullPointerException here.
        result.setProtocoloRecebimento(rootMessage.getOperadoraParaPrestador().getRecebimentoLote());

        return result;
    }

    @Override
    protected Class<? extends ProtocoloRecebimentoWS> getServiceClass() {
        return ProtocoloRecebimentoWS.class;
    }

}
