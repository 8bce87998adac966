/*
 * toRootMessage fills a new MensagemTISS through commonRootConvert and stores the communication
 * body under a newly created provider-to-operator block. toServiceMessage builds the wrapper
 * through commonServiceConvert and reads that body back. getServiceClass reports the wrapper type
 * to the base class.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.ComunicacaoBeneficiarioWS;

/**
 * Maps a beneficiary communication (COMUNICACAO_BENEFICIARIO) between ComunicacaoBeneficiarioWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class InsuranceUserCommunicationConverter extends VersionedMessageConverter<ComunicacaoBeneficiarioWS> {

    @Override
    public MensagemTISS toRootMessage(ComunicacaoBeneficiarioWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // Creating the block here replaces any provider-to-operator block already on the envelope.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        // The wrapper property comunicacaoBeneficiario maps to the envelope property
        // comunicacaoInternacao, and toServiceMessage reads that same property, so both sides must
        // keep this pairing.
        result.getPrestadorParaOperadora().setComunicacaoInternacao(sourceMsg.getComunicacaoBeneficiario());

        return result;
    }

    @Override
    public ComunicacaoBeneficiarioWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        ComunicacaoBeneficiarioWS result = commonServiceConvert(new ComunicacaoBeneficiarioWS(), rootMessage, transactionType, version);

        // Precondition: a provider-to-operator block exists on the root message; a null one throws
        // NullPointerException here.
        result.setComunicacaoBeneficiario(rootMessage.getPrestadorParaOperadora().getComunicacaoInternacao());

        return result;
    }

    @Override
    protected Class<? extends ComunicacaoBeneficiarioWS> getServiceClass() {
        return ComunicacaoBeneficiarioWS.class;
    }

}
