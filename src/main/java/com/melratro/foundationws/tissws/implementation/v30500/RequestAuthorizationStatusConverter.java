/*
 * toRootMessage fills a new envelope through commonRootConvert, using the given transaction type
 * and version, then stores the status request in a newly created provider-to-operator block.
 * toServiceMessage creates the wrapper with commonServiceConvert and reads the request back.
 * getServiceClass names the wrapper type for the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoStatusAutorizacaoWS;

/**
 * Maps an authorization status request (SOLICITA_STATUS_AUTORIZACAO) between SolicitacaoStatusAutorizacaoWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RequestAuthorizationStatusConverter extends VersionedMessageConverter<SolicitacaoStatusAutorizacaoWS> {

    @Override
    public MensagemTISS toRootMessage(SolicitacaoStatusAutorizacaoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // A new block replaces any provider-to-operator block the envelope already had.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        // The wrapper property solicitacaoStatusAutorizacao pairs with the envelope property
        // solicitaStatusAutorizacao, so both methods must keep these two names in step.
        result.getPrestadorParaOperadora().setSolicitaStatusAutorizacao(sourceMsg.getSolicitacaoStatusAutorizacao());

        return result;
    }

    @Override
    public SolicitacaoStatusAutorizacaoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SolicitacaoStatusAutorizacaoWS result = commonServiceConvert(new SolicitacaoStatusAutorizacaoWS(), rootMessage, transactionType, version);

        // The root message must carry a provider-to-operator block; if it is null, this line
        // throws NullPointerException.
        result.setSolicitacaoStatusAutorizacao(rootMessage.getPrestadorParaOperadora().getSolicitaStatusAutorizacao());

        return result;
    }

    @Override
    protected Class<? extends SolicitacaoStatusAutorizacaoWS> getServiceClass() {
        return SolicitacaoStatusAutorizacaoWS.class;
    }

}
