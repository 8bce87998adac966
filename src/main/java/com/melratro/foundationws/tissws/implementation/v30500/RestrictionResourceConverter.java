/*
 * toRootMessage fills a new MensagemTISS through commonRootConvert and hangs the appeal body under
 * a newly created provider-to-operator block. toServiceMessage builds the wrapper through
 * commonServiceConvert and lifts the same body back out. getServiceClass reports the wrapper type
 * to the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.LoteRecursoGlosaWS;

/**
 * Maps a gloss appeal (RECURSO_GLOSA) between LoteRecursoGlosaWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RestrictionResourceConverter extends VersionedMessageConverter<LoteRecursoGlosaWS> {

    @Override
    public MensagemTISS toRootMessage(LoteRecursoGlosaWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Creating the block here replaces any one that commonRootConvert may have left on the
        // envelope.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setRecursoGlosa(sourceMsg.getRecursoGlosa());

        return result;
    }

    @Override
    public LoteRecursoGlosaWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        LoteRecursoGlosaWS result = commonServiceConvert(new LoteRecursoGlosaWS(), rootMessage, transactionType, version);

        // Requires a provider-to-operator block on the root message; without one this throws
        // NullPointerException.
        result.setRecursoGlosa(rootMessage.getPrestadorParaOperadora().getRecursoGlosa());

        return result;
    }

    @Override
    protected Class<? extends LoteRecursoGlosaWS> getServiceClass() {
        return LoteRecursoGlosaWS.class;
    }

}
