/*
 * Converts procedure-authorization replies in both directions between the service-side
 * AutorizacaoProcedimentoWS wrapper and the MensagemTISS root message. Each direction first runs
 * the inherited common conversion helper on a new target, then fills the provider-bound branch:
 * operadoraParaPrestador on the root side, autorizacaoProcedimento on the service side. Toward the
 * root, the authorization content is attached exactly as its getter returns it. Toward the
 * service, it is rebuilt into new objects, and only one outcome is kept: the error message or a
 * single authorization kind.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.AutorizacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30500.CtMotivoGlosa;
import br.gov.ans.tissnet.ws.v30500.CtSituacaoAutorizacao;
import br.gov.ans.tissnet.ws.v30500.CtmAutorizacaoInternacao;
import br.gov.ans.tissnet.ws.v30500.CtmAutorizacaoProrrogacao;
import br.gov.ans.tissnet.ws.v30500.CtoAutorizacaoServico;
import br.gov.ans.tissnet.ws.v30500.MensagemTISS;

public class ServiceAuthorizationConverter extends
		VersionedMessageConverter<AutorizacaoProcedimentoWS> {

	/**
	 * The service message's autorizacaoProcedimento goes under a newly created
	 * operadoraParaPrestador without being inspected, so an error message and any authorization
	 * kinds inside it all pass through together.
	 */
	@Override
	public MensagemTISS toRootMessage(AutorizacaoProcedimentoWS sourceMsg,
			String transactionType, String version) {
		MensagemTISS result = commonRootConvert(
				tissFactory.createMensagemTISS(), sourceMsg, transactionType,
				version);
		// operadoraParaPrestador must exist before the next statement, because that statement
		// reads it back through the getter to set the authorization on it.
		result.setOperadoraParaPrestador(tissFactory
				.createOperadoraPrestador());
		result.getOperadoraParaPrestador().setAutorizacaoServicos(
				sourceMsg.getAutorizacaoProcedimento());
		return result;
	}

	/**
	 * getOperadoraParaPrestador() is dereferenced without a guard, so the root must carry that
	 * branch or a NullPointerException follows. A missing autorizacaoServicos only leaves
	 * autorizacaoProcedimento unset on the returned wrapper.
	 */
	@Override
	public AutorizacaoProcedimentoWS toServiceMessage(
			MensagemTISS rootMessage, String transactionType, String version) {
		AutorizacaoProcedimentoWS result = commonServiceConvert(
				new AutorizacaoProcedimentoWS(), rootMessage, transactionType,
				version);

		if (rootMessage.getOperadoraParaPrestador()
				.getAutorizacaoServicos() != null) {
			// Starting from an empty situation object means autorizacaoProcedimento is still set
			// when neither an error nor any authorization kind is present below.
			result.setAutorizacaoProcedimento(tissFactory
					.createCtSituacaoAutorizacao());
			// The error message takes precedence: when it is present, it is the only thing copied
			// and all four authorization kinds are ignored.
			if (rootMessage.getOperadoraParaPrestador()
					.getAutorizacaoServicos().getMensagemErro() != null) {
				CtMotivoGlosa motivo = rootMessage.getOperadoraParaPrestador()
						.getAutorizacaoServicos().getMensagemErro();
				result.getAutorizacaoProcedimento()
						.setMensagemErro(motivo);
			} else {

				// The four checks below are independent ifs, not else-ifs, and each one replaces
				// autorizacaoProcedimento with a new situation object. The last non-null kind in
				// the order autorizacaoServico, autorizacaoInternacao, autorizacaoServicoOdonto,
				// autorizacaoProrrogacao therefore wins. For example, with both
				// autorizacaoInternacao and autorizacaoProrrogacao set, only
				// autorizacaoProrrogacao survives.
				if (rootMessage.getOperadoraParaPrestador()
						.getAutorizacaoServicos().getAutorizacaoServico() != null) {
					// autorizacaoServico is handed over as the object the getter returns, while
					// the other three kinds are rebuilt field by field.
					CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
					ctSituacaoAutorizacao.setAutorizacaoServico(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos().getAutorizacaoServico());
					result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
				}

				if (rootMessage.getOperadoraParaPrestador()
						.getAutorizacaoServicos().getAutorizacaoInternacao() != null) {
					// Rebuilds autorizacaoInternacao by copying four fields into a new object; any
					// field not copied here keeps its default in the result.
					CtmAutorizacaoInternacao ctmAutorizacaoInternacao = new CtmAutorizacaoInternacao();
					ctmAutorizacaoInternacao
							.setAutorizacaoDosServicos(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoInternacao()
									.getAutorizacaoDosServicos());
					ctmAutorizacaoInternacao
							.setDataProvavelAdmissao(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoInternacao()
									.getDataProvavelAdmissao());
					ctmAutorizacaoInternacao
							.setQtdDiariasAutorizadas(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoInternacao()
									.getQtdDiariasAutorizadas());
					ctmAutorizacaoInternacao
							.setTipoAcomodacaoAutorizada(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoInternacao()
									.getTipoAcomodacaoAutorizada());

					CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
					ctSituacaoAutorizacao
							.setAutorizacaoInternacao(ctmAutorizacaoInternacao);

					result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
				
				}

				if (rootMessage.getOperadoraParaPrestador()
						.getAutorizacaoServicos().getAutorizacaoServicoOdonto() != null) {
					// Seven fields are set directly. procedimentosAutorizados is appended with
					// addAll onto the list returned by the new object's getter, so that getter
					// must return a non-null list.
					CtoAutorizacaoServico ctoAutorizacaoServico = new CtoAutorizacaoServico();
					ctoAutorizacaoServico.setDadosAutorizacao(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getDadosAutorizacao());
					ctoAutorizacaoServico.setIdentificadorBeneficiario(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto()
							.getIdentificadorBeneficiario());
					ctoAutorizacaoServico.setMotivosNegativa(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getMotivosNegativa());
					ctoAutorizacaoServico.setNomeBeneficiario(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getNomeBeneficiario());
					ctoAutorizacaoServico.setNumeroCarteira(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getNumeroCarteira());
					ctoAutorizacaoServico.setNumeroCNS(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getNumeroCNS());
					ctoAutorizacaoServico.setPrestadorAutorizado(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getPrestadorAutorizado());
					ctoAutorizacaoServico.setStatusSolicitacao(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getStatusSolicitacao());
					ctoAutorizacaoServico.getProcedimentosAutorizados().addAll(rootMessage
							.getOperadoraParaPrestador()
							.getAutorizacaoServicos()
							.getAutorizacaoServicoOdonto().getProcedimentosAutorizados());
					
					CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
					ctSituacaoAutorizacao
							.setAutorizacaoServicoOdonto(ctoAutorizacaoServico);
					result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
				}

				if (rootMessage.getOperadoraParaPrestador()
						.getAutorizacaoServicos().getAutorizacaoProrrogacao() != null) {
					// Rebuilds autorizacaoProrrogacao from three fields; as the last check, it
					// overrides any kind set above.
					CtmAutorizacaoProrrogacao ctmAutorizacaoProrrogacao = new CtmAutorizacaoProrrogacao();
					ctmAutorizacaoProrrogacao
							.setAcomodacaoAutorizada(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoProrrogacao()
									.getAcomodacaoAutorizada());
					ctmAutorizacaoProrrogacao
							.setAutorizacaoDosServicos(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoProrrogacao()
									.getAutorizacaoDosServicos());
					ctmAutorizacaoProrrogacao
							.setDiariasAutorizadas(rootMessage
									.getOperadoraParaPrestador()
									.getAutorizacaoServicos()
									.getAutorizacaoProrrogacao()
									.getDiariasAutorizadas());

					CtSituacaoAutorizacao ctSituacaoAutorizacao = new CtSituacaoAutorizacao();
					ctSituacaoAutorizacao
							.setAutorizacaoProrrogacao(ctmAutorizacaoProrrogacao);

					result.setAutorizacaoProcedimento(ctSituacaoAutorizacao);
				}

			}
		}
		return result;
	}

	/**
	 * Returns the concrete service-side class this converter is parameterized with.
	 */
	@Override
	protected Class<? extends AutorizacaoProcedimentoWS> getServiceClass() {
		return AutorizacaoProcedimentoWS.class;
	}

}
