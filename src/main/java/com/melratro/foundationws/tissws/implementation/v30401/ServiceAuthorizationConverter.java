/*
 * Converts procedure-authorization replies between the AutorizacaoProcedimentoWS wrapper and the
 * root MensagemTISS document, in both directions. Each direction first runs the inherited common
 * conversion (commonRootConvert or commonServiceConvert) on a fresh target. It then moves only the
 * authorization payload found under the operator-to-provider block. Going to the root, the payload
 * is placed as autorizacaoServicos unchanged. Coming back, it is rebuilt as a
 * CtSituacaoAutorizacao that holds either the error reason or one authorization kind, and the
 * inherited tissFactory creates the containers.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.AutorizacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30401.CtMotivoGlosa;
import br.gov.ans.tissnet.ws.v30401.CtSituacaoAutorizacao;
import br.gov.ans.tissnet.ws.v30401.CtmAutorizacaoInternacao;
import br.gov.ans.tissnet.ws.v30401.CtmAutorizacaoProrrogacao;
import br.gov.ans.tissnet.ws.v30401.CtoAutorizacaoServico;
import br.gov.ans.tissnet.ws.v30401.MensagemTISS;

/**
 * The type parameter ties the base converter's generic methods to AutorizacaoProcedimentoWS, and
 * getServiceClass reports the same type at run time.
 */
public class ServiceAuthorizationConverter extends VersionedMessageConverter<AutorizacaoProcedimentoWS> {

    @Override
    public MensagemTISS toRootMessage(AutorizacaoProcedimentoWS sourceMsg, String transactionType, String version) {

        MensagemTISS result = commonRootConvert(this.tissFactory.createMensagemTISS(), sourceMsg, transactionType, version);
        // The block is created before it is used because the next statement writes into it through
        // its getter and would dereference null otherwise.
        result.setOperadoraParaPrestador(this.tissFactory.createOperadoraPrestador());
        // The wrapper's autorizacaoProcedimento goes in as the root's autorizacaoServicos
        // directly; no per-kind rebuilding happens in this direction.
        result.getOperadoraParaPrestador().setAutorizacaoServicos(sourceMsg.getAutorizacaoProcedimento());

        return result;
    }

    @Override
    public AutorizacaoProcedimentoWS toServiceMessage(MensagemTISS rootMessage, String transactionType, String version) {
        // The root message must carry an operator-to-provider block, because the check below
        // dereferences it with no null test.
        AutorizacaoProcedimentoWS result = commonServiceConvert(new AutorizacaoProcedimentoWS(), rootMessage, transactionType, version);

        // With no authorization payload, the wrapper is returned with autorizacaoProcedimento
        // unset. Otherwise an empty holder is set first, and that empty holder is what remains
        // when neither an error nor any of the four kinds is present.
        if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos() != null) {
            result.setAutorizacaoProcedimento(tissFactory.createCtSituacaoAutorizacao());

            // An error reason takes precedence: when present it is the only thing copied, and the
            // authorization kinds are not examined.
            if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getMensagemErro() != null) {
                CtMotivoGlosa motivo = rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getMensagemErro();
                result.getAutorizacaoProcedimento().setMensagemErro(motivo);

            } else {
                // The four kind checks run one after another, not as else-if, and each match
                // installs a new holder in place of the previous one. So when several of
                // autorizacaoServico, autorizacaoInternacao, autorizacaoServicoOdonto and
                // autorizacaoProrrogacao are present, the last one in that order is the one kept.
                if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServico() != null) {
                    CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
                    // The service authorization is handed over as the source object itself, not
                    // rebuilt field by field like the other kinds.
                    ctSituacaoAutorizacao.setAutorizacaoServico(rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServico());
                    result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
                }

                if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoInternacao() != null) {
                    // Only these four fields are carried into the new CtmAutorizacaoInternacao;
                    // any other field of the source object stays behind.
                    CtmAutorizacaoInternacao ctmAutorizacaoInternacao = new CtmAutorizacaoInternacao();
                    ctmAutorizacaoInternacao.setAutorizacaoDosServicos(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoInternacao().getAutorizacaoDosServicos()
                    );
                    ctmAutorizacaoInternacao.setDataProvavelAdmissao(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoInternacao().getDataProvavelAdmissao()
                    );
                    ctmAutorizacaoInternacao.setQtdDiariasAutorizadas(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoInternacao().getQtdDiariasAutorizadas()
                    );
                    ctmAutorizacaoInternacao.setTipoAcomodacaoAutorizada(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoInternacao().getTipoAcomodacaoAutorizada()
                    );

                    // A fresh holder is built here, so an autorizacaoServico installed just above
                    // is dropped from the result.
                    CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
                    ctSituacaoAutorizacao.setAutorizacaoInternacao(ctmAutorizacaoInternacao);
                    result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
                }

                if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto() != null) {
                    // Eight fields are set through setters, and the procedure list is filled
                    // separately below.
                    CtoAutorizacaoServico ctoAutorizacaoServico = new CtoAutorizacaoServico();
                    ctoAutorizacaoServico.setDadosAutorizacao(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getDadosAutorizacao()
                    );
                    ctoAutorizacaoServico.setIdentificadorBeneficiario(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getIdentificadorBeneficiario()
                    );
                    ctoAutorizacaoServico.setMotivosNegativa(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getMotivosNegativa()
                    );
                    ctoAutorizacaoServico.setNomeBeneficiario(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getNomeBeneficiario()
                    );
                    ctoAutorizacaoServico.setNumeroCarteira(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getNumeroCarteira()
                    );
                    ctoAutorizacaoServico.setNumeroCNS(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getNumeroCNS()
                    );
                    ctoAutorizacaoServico.setPrestadorAutorizado(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getPrestadorAutorizado()
                    );
                    ctoAutorizacaoServico.setStatusSolicitacao(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getStatusSolicitacao()
                    );
                    // The list is filled through its getter with addAll, so the new object's list
                    // receives the source list's elements in the same order.
                    ctoAutorizacaoServico.getProcedimentosAutorizados().addAll(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoServicoOdonto().getProcedimentosAutorizados()
                    );

                    CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
                    ctSituacaoAutorizacao.setAutorizacaoServicoOdonto(ctoAutorizacaoServico);
                    result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
                }

                if (rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoProrrogacao() != null) {
                    // Only acomodacaoAutorizada, autorizacaoDosServicos and diariasAutorizadas are
                    // carried into the new CtmAutorizacaoProrrogacao.
                    CtmAutorizacaoProrrogacao ctmAutorizacaoProrrogacao = new CtmAutorizacaoProrrogacao();
                    ctmAutorizacaoProrrogacao.setAcomodacaoAutorizada(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoProrrogacao().getAcomodacaoAutorizada()
                    );
                    ctmAutorizacaoProrrogacao.setAutorizacaoDosServicos(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoProrrogacao().getAutorizacaoDosServicos()
                    );
                    ctmAutorizacaoProrrogacao.setDiariasAutorizadas(
                        rootMessage.getOperadoraParaPrestador().getAutorizacaoServicos().getAutorizacaoProrrogacao().getDiariasAutorizadas()
                    );

                    // This is the last check, so a prorrogacao entry replaces any kind installed
                    // by the earlier branches.
                    CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
                    ctSituacaoAutorizacao.setAutorizacaoProrrogacao(ctmAutorizacaoProrrogacao);
                    result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
                }
            }
        }

        return result;
    }

    @Override
    protected Class<? extends AutorizacaoProcedimentoWS> getServiceClass() {
        // Returns the wrapper class this converter works with, matching its type parameter.
        return AutorizacaoProcedimentoWS.class;
    }

}
