/*
 * toRootMessage fills a new MensagemTISS via commonRootConvert, using the given transaction type
 * and version, then stores the appeal status request in a fresh provider-to-operator block.
 * toServiceMessage creates the wrapper through commonServiceConvert and reads that request back
 * out. getServiceClass gives the base class the concrete wrapper type.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoStatusRecursoGlosaWS;

/**
 * Maps a gloss appeal status request (SOLIC_STATUS_RECURSO_GLOSA) between SolicitacaoStatusRecursoGlosaWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RestrictionResourceStatusConverter extends VersionedMessageConverter<SolicitacaoStatusRecursoGlosaWS> {

    @Override
    public MensagemTISS toRootMessage(SolicitacaoStatusRecursoGlosaWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // A new block is made on each call, so any provider-to-operator block already on the
        // envelope is replaced rather than merged.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setSolicitacaoStatusRecursoGlosa(sourceMsg.getSolicitacaoStatusRecursoGlosa());

        return result;
    }

    @Override
    public SolicitacaoStatusRecursoGlosaWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SolicitacaoStatusRecursoGlosaWS result = commonServiceConvert(new SolicitacaoStatusRecursoGlosaWS(), rootMessage, transactionType, version);

        // Precondition: the root message holds a provider-to-operator block; if it is null, this
        // line throws NullPointerException.
        result.setSolicitacaoStatusRecursoGlosa(rootMessage.getPrestadorParaOperadora().getSolicitacaoStatusRecursoGlosa());

        return result;
    }

    @Override
    protected Class<? extends SolicitacaoStatusRecursoGlosaWS> getServiceClass() {
        return SolicitacaoStatusRecursoGlosaWS.class;
    }

}
