/*
 * A round trip runs through the base class helpers. toRootMessage builds the envelope with
 * commonRootConvert, using the transaction type and version the caller passes, then attaches the
 * statement request under a fresh provider-to-operator block. toServiceMessage starts a new
 * wrapper with commonServiceConvert and copies that body back. getServiceClass exposes the wrapper
 * class to the base.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoDemonstrativoRetornoWS;

/**
 * Maps a statement request (SOLIC_DEMONSTRATIVO_RETORNO) between SolicitacaoDemonstrativoRetornoWS and the provider-to-operator part of MensagemTISS in both
 * directions.
 */
public class RequestReturnDemoConverter extends VersionedMessageConverter<SolicitacaoDemonstrativoRetornoWS> {

    @Override
    public MensagemTISS toRootMessage(SolicitacaoDemonstrativoRetornoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);

        // The block must exist before the next line, because the body is set through
        // getPrestadorParaOperadora() and a missing block would give NullPointerException there.
        result.setPrestadorParaOperadora(tissFactory.createPrestadorOperadora());
        result.getPrestadorParaOperadora().setSolicitacaoDemonstrativoRetorno(sourceMsg.getSolicitacaoDemonstrativoRetorno());

        return result;
    }

    @Override
    public SolicitacaoDemonstrativoRetornoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {

        SolicitacaoDemonstrativoRetornoWS result = commonServiceConvert(new SolicitacaoDemonstrativoRetornoWS(), rootMessage, transactionType, version);

        // The input must carry a provider-to-operator block; a null block makes this line throw
        // NullPointerException.
        result.setSolicitacaoDemonstrativoRetorno(rootMessage.getPrestadorParaOperadora().getSolicitacaoDemonstrativoRetorno());

        return result;
    }

    @Override
    protected Class<? extends SolicitacaoDemonstrativoRetornoWS> getServiceClass() {
        return SolicitacaoDemonstrativoRetornoWS.class;
    }

}
