/*
 * toRootMessage builds the envelope through commonRootConvert and places the appeal status under a
 * new operator-to-provider block. toServiceMessage builds a new wrapper through
 * commonServiceConvert and pulls the status back from that block. getServiceClass names the
 * wrapper type for the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.SituacaoProtocoloRecursoWS;

/**
 * Maps the gloss appeal status (RESPOSTA_RECURSO_GLOSA) between SituacaoProtocoloRecursoWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class RestrictionResourceStatusResponseConverter extends VersionedMessageConverter<SituacaoProtocoloRecursoWS> {

    @Override
    public MensagemTISS toRootMessage(SituacaoProtocoloRecursoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a fresh operator-to-provider block discards any block of that kind the envelope
        // held before.
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        // The property is situacaoProtocoloRecurso on the wrapper but respostaRecursoGlosa on the
        // envelope, and toServiceMessage mirrors this pairing, so both must change together.
        result.getOperadoraParaPrestador().setRespostaRecursoGlosa(sourceMsg.getSituacaoProtocoloRecurso());

        return result;
    }

    @Override
    public SituacaoProtocoloRecursoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SituacaoProtocoloRecursoWS result = commonServiceConvert(new SituacaoProtocoloRecursoWS(), rootMessage, transactionType, version);

        // Requires an operator-to-provider block on the root message; a null one throws
        // NullPointerException here.
        result.setSituacaoProtocoloRecurso(rootMessage.getOperadoraParaPrestador().getRespostaRecursoGlosa());

        return result;
    }

    @Override
    protected Class<? extends SituacaoProtocoloRecursoWS> getServiceClass() {
        return SituacaoProtocoloRecursoWS.class;
    }

}
