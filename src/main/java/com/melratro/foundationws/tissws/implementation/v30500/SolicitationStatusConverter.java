/*
 * Converts authorization-status replies between SituacaoAutorizacaoWS and the MensagemTISS root
 * message. Both directions run the inherited common conversion helper on a new target, create an
 * empty situacaoAutorizacao, then copy at most one branch through an else-if chain that checks
 * mensagemErro first. The two chains test the authorization kinds in different orders, so when a
 * source holds several kinds, each direction can keep a different one.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.SituacaoAutorizacaoWS;

public class SolicitationStatusConverter extends
		VersionedMessageConverter<SituacaoAutorizacaoWS> {

	/**
	 * Reports SituacaoAutorizacaoWS as the service-side class this converter is parameterized
	 * with.
	 */
	@Override
	protected Class<? extends SituacaoAutorizacaoWS> getServiceClass() {
		return SituacaoAutorizacaoWS.class;
	}

	/**
	 * sourceMsg.getSituacaoAutorizacao() is dereferenced in every condition, so it must be
	 * non-null. If every branch in it is null, the root carries an empty situacaoAutorizacao.
	 */
	@Override
	public MensagemTISS toRootMessage(SituacaoAutorizacaoWS sourceMsg,
			String transactionType, String version) {
		MensagemTISS result = commonRootConvert(
				tissFactory.createMensagemTISS(), sourceMsg, transactionType,
				version);

		result.setOperadoraParaPrestador(tissFactory.createOperadoraPrestador());
		result.getOperadoraParaPrestador().setSituacaoAutorizacao(tissFactory.createCtSituacaoAutorizacao());
		
		// Order here is mensagemErro, autorizacaoInternacao, autorizacaoProrrogacao,
		// autorizacaoServico, autorizacaoServicoOdonto. For example, a source holding both
		// autorizacaoServico and autorizacaoServicoOdonto keeps only autorizacaoServico.
		if (sourceMsg.getSituacaoAutorizacao().getMensagemErro() != null){
			result.getOperadoraParaPrestador().getSituacaoAutorizacao().setMensagemErro(sourceMsg.getSituacaoAutorizacao().getMensagemErro());
		}else if(sourceMsg.getSituacaoAutorizacao().getAutorizacaoInternacao() != null){
			result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoInternacao(sourceMsg.getSituacaoAutorizacao().getAutorizacaoInternacao());
		}else if(sourceMsg.getSituacaoAutorizacao().getAutorizacaoProrrogacao() != null){
			result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoProrrogacao(sourceMsg.getSituacaoAutorizacao().getAutorizacaoProrrogacao());
		}else if(sourceMsg.getSituacaoAutorizacao().getAutorizacaoServico() != null){
			result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoServico(sourceMsg.getSituacaoAutorizacao().getAutorizacaoServico());
		}else if(sourceMsg.getSituacaoAutorizacao().getAutorizacaoServicoOdonto() != null){
			result.getOperadoraParaPrestador().getSituacaoAutorizacao().setAutorizacaoServicoOdonto(sourceMsg.getSituacaoAutorizacao().getAutorizacaoServicoOdonto());
		}
		
		return result;
	}

	/**
	 * The root must carry operadoraParaPrestador and its situacaoAutorizacao, since both are
	 * dereferenced without a guard. The chosen branch object is passed on as its getter returns
	 * it.
	 */
	@Override
	public SituacaoAutorizacaoWS toServiceMessage(MensagemTISS rootMessage,
			String transactionType, String version) {
		SituacaoAutorizacaoWS result = commonServiceConvert(
				new SituacaoAutorizacaoWS(), rootMessage, transactionType,
				version);

		result.setSituacaoAutorizacao(tissFactory.createCtSituacaoAutorizacao());
		
		// Order here is mensagemErro, autorizacaoServico, autorizacaoServicoOdonto,
		// autorizacaoProrrogacao, autorizacaoInternacao. For example, a root holding both
		// autorizacaoInternacao and autorizacaoProrrogacao yields only autorizacaoProrrogacao,
		// whereas toRootMessage would keep autorizacaoInternacao.
		if (rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getMensagemErro() != null){
			result.getSituacaoAutorizacao().setMensagemErro(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getMensagemErro());
		}else if(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServico() != null){
			result.getSituacaoAutorizacao().setAutorizacaoServico(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServico());
		}else if(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServicoOdonto() != null){
			result.getSituacaoAutorizacao().setAutorizacaoServicoOdonto(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoServicoOdonto());
		}else if(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoProrrogacao() != null){
			result.getSituacaoAutorizacao().setAutorizacaoProrrogacao(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoProrrogacao());
		}else if(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoInternacao() != null){
			result.getSituacaoAutorizacao().setAutorizacaoInternacao(rootMessage.getOperadoraParaPrestador().getSituacaoAutorizacao().getAutorizacaoInternacao());
		}
		
		
		return result;
	}

}
