/*
 * Converts authorization-status replies between the SituacaoAutorizacaoWS wrapper and the root
 * MensagemTISS document. Each direction runs the inherited common conversion on a fresh target and
 * creates an empty CtSituacaoAutorizacao holder. It then copies at most one entry from the source
 * holder, chosen by an else-if chain: the error reason first, then the first non-null
 * authorization kind. The two directions test the kinds in different orders, so a source that
 * holds several kinds keeps a different one depending on direction.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.SituacaoAutorizacaoWS;

public class SolicitationStatusConverter extends VersionedMessageConverter<SituacaoAutorizacaoWS> {

    @Override
    protected Class<? extends SituacaoAutorizacaoWS> getServiceClass() {
        return SituacaoAutorizacaoWS.class;
    }

    @Override
    public MensagemTISS toRootMessage(SituacaoAutorizacaoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(this.tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        // The setters below write through getSituacaoAutorizacao() of this block, so that element
        // is created with it.
        result.setOperadoraParaPrestador(this.tissFactory.createOperadoraPrestador());
        result.getOperadoraParaPrestador().setSituacaoAutorizacao(this.tissFactory.createCtSituacaoAutorizacao());

        // The wrapper's situacaoAutorizacao must be non-null, since it is dereferenced here
        // without a check. The order is error, internacao, prorrogacao, servico, odonto. If none
        // is present, the root keeps the empty holder created above.
        if (sourceMsg.getSituacaoAutorizacao().getMensagemErro() != null) {
            result.getOperadoraParaPrestador().getSituacaoAutorizacao().setMensagemErro(
                sourceMsg.getSituacaoAutorizacao().getMensagemErro()
            );
        } else if (sourceMsg.getSituacaoAutorizacao().getAutorizacaoInternacao() != null) {
            result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoInternacao(
                sourceMsg.getSituacaoAutorizacao().getAutorizacaoInternacao()
            );
        } else if (sourceMsg.getSituacaoAutorizacao().getAutorizacaoProrrogacao() != null) {
            result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoProrrogacao(
                sourceMsg.getSituacaoAutorizacao().getAutorizacaoProrrogacao()
            );
        } else if (sourceMsg.getSituacaoAutorizacao().getAutorizacaoServico() != null) {
            result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoServico(
                sourceMsg.getSituacaoAutorizacao().getAutorizacaoServico()
            );
        } else if (sourceMsg.getSituacaoAutorizacao().getAutorizacaoServicoOdonto() != null) {
            result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoServicoOdonto(
                sourceMsg.getSituacaoAutorizacao().getAutorizacaoServicoOdonto()
            );
        }

        return result;
    }

    @Override
    public SituacaoAutorizacaoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {
        // The root must carry an operator-to-provider block with a situacaoAutorizacao, because
        // both are dereferenced below without checks.
        SituacaoAutorizacaoWS result = commonServiceConvert(new SituacaoAutorizacaoWS(), rootMessage, transactionType, version);
        // The holder is set unconditionally, so the wrapper always carries one; it stays empty
        // when the root's holder has neither an error nor any kind.
        result.setSituacaoAutorizacao(tissFactory.createCtSituacaoAutorizacao());

        // The order here is error, servico, odonto, prorrogacao, internacao. For example, a source
        // that holds both autorizacaoInternacao and autorizacaoServico keeps internacao when
        // converted to the root, but keeps servico when converted to the wrapper.
        if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getMensagemErro() != null) {
            result.getSituacaoAutorizacao().setMensagemErro(
                rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getMensagemErro()
            );
        } else if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServico() != null) {
            result.getSituacaoAutorizacao().setAutorizacaoServico(
                rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServico()
            );
        } else if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServicoOdonto() != null) {
            result.getSituacaoAutorizacao().setAutorizacaoServicoOdonto(
                rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServicoOdonto()
            );
        } else if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoProrrogacao() != null) {
            result.getSituacaoAutorizacao().setAutorizacaoProrrogacao(
                    rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoProrrogacao()
            );
        } else if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoInternacao() != null) {
            result.getSituacaoAutorizacao().setAutorizacaoInternacao(
                    rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoInternacao()
            );
        }

        return result;
    }

}
