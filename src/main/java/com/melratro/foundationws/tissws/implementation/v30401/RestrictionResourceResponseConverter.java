/*
 * Answers travel the other way from requests. toRootMessage fills a new envelope through
 * commonRootConvert and places the receipt under a newly created operator-to-provider block.
 * toServiceMessage builds the wrapper with commonServiceConvert and reads the receipt back from
 * that block. getServiceClass tells the base class which wrapper type it handles.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.ProtocoloRecebimentoRecursoWS;

/**
 * Maps the gloss appeal receipt (RECEBIMENTO_RECURSO_GLOSA) between ProtocoloRecebimentoRecursoWS and the operator-to-provider part of MensagemTISS in both
 * directions.
 */
public class RestrictionResourceResponseConverter extends VersionedMessageConverter<ProtocoloRecebimentoRecursoWS> {

    @Override
    public MensagemTISS toRootMessage(ProtocoloRecebimentoRecursoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a new operator-to-provider block replaces any block of that kind already on the
        // envelope.
        result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
        // The wrapper and the envelope use different property names, recebimentoRecurso and
        // recebimentoRecursoGlosa, so a rename on one side needs the matching change in both
        // methods.
        result.getOperadoraParaPrestador().setRecebimentoRecursoGlosa(sourceMsg.getRecebimentoRecurso());

        return result;
    }

    @Override
    public ProtocoloRecebimentoRecursoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        ProtocoloRecebimentoRecursoWS result = commonServiceConvert(new ProtocoloRecebimentoRecursoWS(), rootMessage, transactionType, version);

        // The root message must carry an operator-to-provider block; a null block makes this line
        // throw NullPointerException.
        result.setRecebimentoRecurso(rootMessage.getOperadoraParaPrestador().getRecebimentoRecursoGlosa());

        return result;
    }

    @Override
    protected Class<? extends ProtocoloRecebimentoRecursoWS> getServiceClass() {
        return ProtocoloRecebimentoRecursoWS.class;
    }

}
