/*
 * toRootMessage lets commonRootConvert fill a new MensagemTISS from the wrapper, transaction type
 * and version, then puts the procedure request under a new provider-to-operator block.
 * toServiceMessage mirrors this through commonServiceConvert and reads the request back out.
 * getServiceClass reports the concrete wrapper type to the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoProcedimentoWS;

/**
 * Maps a procedure request (SOLICITACAO_PROCEDIMENTOS) between SolicitacaoProcedimentoWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RequestProcedureConverter extends VersionedMessageConverter<SolicitacaoProcedimentoWS> {

    @Override
    public MensagemTISS toRootMessage(SolicitacaoProcedimentoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a newly created block replaces any provider-to-operator block already on the
        // envelope.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setSolicitacaoProcedimento(sourceMsg.getSolicitacaoProcedimento());

        return result;
    }

    @Override
    public SolicitacaoProcedimentoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SolicitacaoProcedimentoWS result = commonServiceConvert(new SolicitacaoProcedimentoWS(), rootMessage, transactionType, version);

        // Precondition: the root message holds a provider-to-operator block; a null one makes this
        // throw NullPointerException.
        result.setSolicitacaoProcedimento(rootMessage.getPrestadorParaOperadora().getSolicitacaoProcedimento());

        return result;
    }

    @Override
    protected Class<? extends SolicitacaoProcedimentoWS> getServiceClass() {
        return SolicitacaoProcedimentoWS.class;
    }

}
