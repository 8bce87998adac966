package com.welmeren.connector.progress.appserver.assembles.tiss;

import br.gov.ans.tissnet.ws.v30500.CabecalhoTransacao;
import br.gov.ans.tissnet.ws.v30500.CtDemonstrativo;
import br.gov.ans.tissnet.ws.v30500.CtDemonstrativoRetorno;
import br.gov.ans.tissnet.ws.v30500.CtElegibilidadeRecibo;
import br.gov.ans.tissnet.ws.v30500.CtGuiaCancelamentoRecibo;
import br.gov.ans.tissnet.ws.v30500.CtMotivoGlosa;
import br.gov.ans.tissnet.ws.v30500.CtProtocoloRecebimento;
import br.gov.ans.tissnet.ws.v30500.CtProtocoloRecebimentoAnexo;
import br.gov.ans.tissnet.ws.v30500.CtRecebimentoAnexo;
import br.gov.ans.tissnet.ws.v30500.CtRecebimentoRecurso;
import br.gov.ans.tissnet.ws.v30500.CtReciboCancelaGuia;
import br.gov.ans.tissnet.ws.v30500.CtReciboComunicacao;
import br.gov.ans.tissnet.ws.v30500.CtSituacaoAutorizacao;
import br.gov.ans.tissnet.ws.v30500.CtSituacaoProtocolo;
import br.gov.ans.tissnet.ws.v30500.CtmAutorizacaoServico;
import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.OperadoraPrestador;
import br.gov.ans.tissnet.ws.v30500.PrestadorOperadora;
import br.gov.ans.tissnet.ws.v30500.StTipoTransacao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.dom.DOMResult;

/**
 * Stand-in for the Progress AppServer connector and the operator's back-end system behind it, a
 * server that can't be had here. It answers a request MensagemTISS with the answer MensagemTISS
 * computed from it: the header turned round and the operator's part filled from the request, with
 * protocol numbers counted up and the authorizations it granted kept in memory. One builder serves
 * every TISS version: a message of another version crosses over through its XML, which all
 * versions share.
 *
 * @param <T> the MensagemTISS class of the version that is answered
 */
public class MensagemTissBuilder<T> {

	private static final AtomicLong protocolNumbers = new AtomicLong();
	private static final Map<String, CtmAutorizacaoServico> authorizations = new ConcurrentHashMap<String, CtmAutorizacaoServico>();

	private final Class<T> messageClass;

	public MensagemTissBuilder(Class<T> messageClass) {
		this.messageClass = messageClass;
	}

	public T buildMensagemTISSResposta(Object mensagem) {
		MensagemTISS request = convert(mensagem, MensagemTISS.class);
		PrestadorOperadora in = request.getPrestadorParaOperadora();
		OperadoraPrestador out = new OperadoraPrestador();
		StTipoTransacao type;

		if (in.getLoteGuias() != null) {
			type = StTipoTransacao.PROTOCOLO_RECEBIMENTO;
			CtProtocoloRecebimento receipt = new CtProtocoloRecebimento();
			receipt.setNumeroLote(in.getLoteGuias().getNumeroLote());
			receipt.setNumeroProtocolo(nextProtocol());
			receipt.setQtdGuias(in.getLoteGuias().getGuiasTISS().getGuia().size());
			out.setRecebimentoLote(receipt);
		} else if (in.getLoteAnexos() != null) {
			type = StTipoTransacao.PROTOCOLO_RECEBIMENTO_ANEXO;
			CtProtocoloRecebimentoAnexo protocol = new CtProtocoloRecebimentoAnexo();
			protocol.setNumeroLote(in.getLoteAnexos().getNumeroLote());
			protocol.setNumeroProtocolo(nextProtocol());
			out.setRecebimentoAnexo(new CtRecebimentoAnexo());
			out.getRecebimentoAnexo().setProtocoloRecebimentoAnexo(protocol);
		} else if (in.getCancelaGuia() != null) {
			type = StTipoTransacao.CANCELAMENTO_GUIA_RECIBO;
			CtGuiaCancelamentoRecibo receipt = new CtGuiaCancelamentoRecibo();
			receipt.setNumeroGuiaPrestador(in.getCancelaGuia().getNumeroGuiaPrestador());
			receipt.setNumeroProtocoloCancelamento(nextProtocol());
			// Domain table: 1 = cancelled.
			receipt.setStatusCancelamento("1");
			out.setReciboCancelaGuia(new CtReciboCancelaGuia());
			out.getReciboCancelaGuia().setReciboCancelaGuia(receipt);
		} else if (in.getComunicacaoInternacao() != null) {
			type = StTipoTransacao.RECIBO_COMUNICACAO;
			CtReciboComunicacao receipt = new CtReciboComunicacao();
			receipt.setNumeroCarteira(in.getComunicacaoInternacao().getNumeroCarteira());
			receipt.setTipoEvento(in.getComunicacaoInternacao().getTipoEvento());
			receipt.setNumeroProtocolo(nextProtocol());
			out.setReciboComunicacao(receipt);
		} else if (in.getRecursoGlosa() != null) {
			type = StTipoTransacao.RECEBIMENTO_RECURSO_GLOSA;
			CtRecebimentoRecurso receipt = new CtRecebimentoRecurso();
			receipt.setNumeroLote(in.getRecursoGlosa().getNumeroLote());
			receipt.setNumeroProtocolo(in.getRecursoGlosa().getNumeroProtocolo());
			receipt.setNumeroProtocoloRecurso(nextProtocol());
			out.setRecebimentoRecursoGlosa(receipt);
		} else if (in.getSolicitacaoDemonstrativoRetorno() != null) {
			CtDemonstrativo statement = new CtDemonstrativo();
			statement.setNumeroDemonstrativo(nextProtocol());
			statement.setNumeroProtocolo(in.getSolicitacaoDemonstrativoRetorno().getNumeroProtocolo());
			out.setDemonstrativosRetorno(new CtDemonstrativoRetorno());
			// Statement kinds: 1 = payment, 2 = account analysis, otherwise dental payment.
			String kind = in.getSolicitacaoDemonstrativoRetorno().getTipoDemonstrativo();
			if ("1".equals(kind)) {
				type = StTipoTransacao.DEMONSTRATIVO_PAGAMENTO;
				out.getDemonstrativosRetorno().setDemonstrativoPagamento(statement);
			} else if ("2".equals(kind)) {
				type = StTipoTransacao.DEMONSTRATIVO_ANALISE_CONTA;
				out.getDemonstrativosRetorno().setDemonstrativoAnaliseConta(statement);
			} else {
				type = StTipoTransacao.DEMONSTRATIVO_ODONTOLOGIA;
				out.getDemonstrativosRetorno().setDemonstrativoPagamentoOdonto(statement);
			}
		} else if (in.getSolicitacaoProcedimento() != null) {
			type = StTipoTransacao.RESPOSTA_SOLICITACAO;
			CtmAutorizacaoServico authorization = new CtmAutorizacaoServico();
			authorization.setNumeroGuiaPrestador(in.getSolicitacaoProcedimento().getNumeroGuiaPrestador());
			authorization.setNumeroGuiaOperadora(nextProtocol());
			authorization.setNumeroCarteira(in.getSolicitacaoProcedimento().getNumeroCarteira());
			// Domain table: 1 = authorized; every requested procedure is granted as asked.
			authorization.setStatusSolicitacao("1");
			authorization.getProcedimentosAutorizados().addAll(in.getSolicitacaoProcedimento().getProcedimentosSolicitados());
			authorizations.put(authorization.getNumeroGuiaPrestador(), authorization);
			out.setAutorizacaoServicos(new CtSituacaoAutorizacao());
			out.getAutorizacaoServicos().setAutorizacaoServico(authorization);
		} else if (in.getSolicitaStatusAutorizacao() != null) {
			type = StTipoTransacao.STATUS_AUTORIZACAO;
			CtmAutorizacaoServico authorization = authorizations.get(in.getSolicitaStatusAutorizacao().getNumeroGuiaPrestador());
			out.setSituacaoAutorizacao(new CtSituacaoAutorizacao());
			if (authorization != null) {
				out.getSituacaoAutorizacao().setAutorizacaoServico(authorization);
			} else {
				out.getSituacaoAutorizacao().setMensagemErro(glosa("1307", "NUMERO DA GUIA INVALIDO"));
			}
		} else if (in.getSolicitacaoStatusProtocolo() != null) {
			type = StTipoTransacao.SITUACAO_PROTOCOLO;
			out.setSituacaoProtocolo(protocolStatus(in.getSolicitacaoStatusProtocolo().getNumeroProtocolo()));
		} else if (in.getSolicitacaoStatusRecursoGlosa() != null) {
			type = StTipoTransacao.RESPOSTA_RECURSO_GLOSA;
			out.setRespostaRecursoGlosa(protocolStatus(in.getSolicitacaoStatusRecursoGlosa().getNumeroProtocolo()));
		} else {
			type = StTipoTransacao.SITUACAO_ELEGIBILIDADE;
			CtElegibilidadeRecibo answer = new CtElegibilidadeRecibo();
			answer.setNumeroCarteira(in.getVerificaElegibilidade().getNumeroCarteira());
			answer.setNomeBeneficiario(in.getVerificaElegibilidade().getNomeBeneficiario());
			// A card number holds digits only.
			if (answer.getNumeroCarteira().matches("[0-9]+")) {
				answer.setRespostaSolicitacao("S");
			} else {
				answer.setRespostaSolicitacao("N");
				answer.setMotivoNegativa(glosa("1001", "NUMERO DA CARTEIRA INVALIDO"));
			}
			out.setRespostaElegibilidade(answer);
		}

		MensagemTISS response = new MensagemTISS();
		response.setCabecalho(turnRound(request.getCabecalho(), type));
		response.setOperadoraParaPrestador(out);
		response.setEpilogo(new MensagemTISS.Epilogo());
		response.getEpilogo().setHash("");
		return convert(response, messageClass);
	}

	private static CabecalhoTransacao turnRound(CabecalhoTransacao requestHeader, StTipoTransacao type) {
		CabecalhoTransacao header = new CabecalhoTransacao();
		header.setIdentificacaoTransacao(new CabecalhoTransacao.IdentificacaoTransacao());
		header.getIdentificacaoTransacao().setTipoTransacao(type);
		header.getIdentificacaoTransacao().setSequencialTransacao(requestHeader.getIdentificacaoTransacao().getSequencialTransacao());
		header.getIdentificacaoTransacao().setDataRegistroTransacao(requestHeader.getIdentificacaoTransacao().getDataRegistroTransacao());
		header.setOrigem(requestHeader.getDestino());
		header.setDestino(requestHeader.getOrigem());
		header.setVersaoPadrao(requestHeader.getVersaoPadrao());
		return header;
	}

	private static String nextProtocol() {
		return String.valueOf(protocolNumbers.incrementAndGet());
	}

	/**
	 * Domain table: 1 = received, for a protocol this back end gave out; 7 = not found.
	 */
	private static CtSituacaoProtocolo protocolStatus(String protocol) {
		CtSituacaoProtocolo status = new CtSituacaoProtocolo();
		status.setNumeroProtocolo(protocol);
		boolean issued = protocol.matches("[0-9]{1,18}") && Long.parseLong(protocol) >= 1 && Long.parseLong(protocol) <= protocolNumbers.get();
		status.setStatusProtocolo(issued ? "1" : "7");
		return status;
	}

	private static CtMotivoGlosa glosa(String code, String description) {
		CtMotivoGlosa glosa = new CtMotivoGlosa();
		glosa.setCodigoGlosa(code);
		glosa.setDescricaoGlosa(description);
		return glosa;
	}

	/**
	 * The same message as an object of the given class, through its XML when the class differs.
	 */
	private static <X> X convert(Object message, Class<X> targetClass) {
		if (targetClass.isInstance(message)) {
			return targetClass.cast(message);
		}
		try {
			DOMResult xml = new DOMResult();
			JAXBContext.newInstance(message.getClass()).createMarshaller().marshal(message, xml);
			return JAXBContext.newInstance(targetClass).createUnmarshaller().unmarshal(xml.getNode(), targetClass).getValue();
		} catch (JAXBException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
