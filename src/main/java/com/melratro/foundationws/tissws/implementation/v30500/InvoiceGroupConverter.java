/*
 * toRootMessage fills a new MensagemTISS through commonRootConvert and hangs the batch under a
 * newly created provider-to-operator block. toServiceMessage builds the wrapper with
 * commonServiceConvert and lifts the batch back out. getServiceClass reports the wrapper type to
 * the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.LoteGuiasWS;

/**
 * Maps a guide batch (ENVIO_LOTE_GUIAS) between LoteGuiasWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class InvoiceGroupConverter extends VersionedMessageConverter<LoteGuiasWS> {

    @Override
    public MensagemTISS toRootMessage(LoteGuiasWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Setting a new block replaces any provider-to-operator block already present.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setLoteGuias(sourceMsg.getLoteGuias());

        return result;
    }

    @Override
    public LoteGuiasWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        LoteGuiasWS result = commonServiceConvert(new LoteGuiasWS(), rootMessage, transactionType, version);

        // Requires a provider-to-operator block on the root message; a null one makes this throw
        // NullPointerException.
        result.setLoteGuias(rootMessage.getPrestadorParaOperadora().getLoteGuias());

        return result;
    }

    @Override
    protected Class<? extends LoteGuiasWS> getServiceClass() {
        return LoteGuiasWS.class;
    }

}
