/*
 * toRootMessage lets commonRootConvert fill a new MensagemTISS from the wrapper, transaction type
 * and version, then puts the wrapper's request body in a new provider-to-operator block.
 * toServiceMessage mirrors this through commonServiceConvert and reads the body back out.
 * getServiceClass names the concrete wrapper type for the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoStatusProtocoloWS;

/**
 * Maps a protocol status request (SOLIC_STATUS_PROTOCOLO) between SolicitacaoStatusProtocoloWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RequestProtocolStatusConverter extends VersionedMessageConverter<SolicitacaoStatusProtocoloWS> {

    @Override
    public MensagemTISS toRootMessage(SolicitacaoStatusProtocoloWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a newly created block replaces any provider-to-operator block the envelope
        // already held, so this body is the only entry placed in it here.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setSolicitacaoStatusProtocolo(sourceMsg.getSolicitacaoStatusProtocolo());

        return result;
    }

    @Override
    public SolicitacaoStatusProtocoloWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SolicitacaoStatusProtocoloWS result = commonServiceConvert(new SolicitacaoStatusProtocoloWS(), rootMessage, transactionType, version);

        // The root message must carry a provider-to-operator block; if getPrestadorParaOperadora()
        // returns null, this line throws NullPointerException.
        result.setSolicitacaoStatusProtocolo(rootMessage.getPrestadorParaOperadora().getSolicitacaoStatusProtocolo());

        return result;
    }

    @Override
    protected Class<? extends SolicitacaoStatusProtocoloWS> getServiceClass() {
        return SolicitacaoStatusProtocoloWS.class;
    }

}
