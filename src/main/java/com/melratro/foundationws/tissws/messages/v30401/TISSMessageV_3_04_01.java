/*
 * Reads a TISS 3.04.01 root message into the fields of its TISSMessage base. readMessage takes the
 * transaction type and sequential number from the header, the sender's code from the origin, the
 * transaction type the body implies, the provider number of each guide in a guide batch, and the
 * epilogue hash. It needs getMessageTISS to return the root already, which
 * TISSMessageLoader.getMessage ensures by calling setMessageTISS first. getRequestType and
 * getResponseType pick the implied type from the first body element present, so their order
 * decides the result when several are set.
 */
package com.melratro.foundationws.tissws.messages.v30401;

import br.gov.ans.tiss.digestores.Digestor;
import br.gov.ans.tissnet.ws.v30401.CabecalhoTransacao;
import br.gov.ans.tissnet.ws.v30401.CtGuia;
import br.gov.ans.tissnet.ws.v30401.CtOrigemDestino;
import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.OperadoraPrestador;
import br.gov.ans.tissnet.ws.v30401.PrestadorOperadora;

import com.melratro.foundationws.tissform.ProviderCodeType;
import com.melratro.foundationws.tissws.exception.TissException;
import com.melratro.foundationws.tissws.messages.TISSMessage;
import com.melratro.saude.tiss.TISSVersion;
import com.welmeren.connector.progress.appserver.assembles.tiss.MensagemTissBuilder;

/**
 * Mensagem TISS da versão 3.04.01.
 */
public class TISSMessageV_3_04_01 extends TISSMessage<MensagemTISS> {

	public TISSMessageV_3_04_01() {
		super(TISSVersion.VERSION_3_04_01);
		// The builder is bound to this version's MensagemTISS class.
		setMessageTissBuilder(new MensagemTissBuilder<MensagemTISS>(MensagemTISS.class));
	}

	@Override
	public Class<MensagemTISS> getMessageClass() {
		return MensagemTISS.class;
	}

	@Override
	public void setHash(String hash) {
		// Needs the root to be set and to have an epilogue; the hash goes into the same element
		// that readMessage reads last.
		getMessageTISS().getEpilogo().setHash(hash);
	}

	@Override
	protected void readMessage() {
		MensagemTISS message = getMessageTISS();
		CabecalhoTransacao header = message.getCabecalho();
		// value() gives the transaction type as it is written in the XML, so that text is what
		// gets stored, not the enum constant's name.
		setTransactionType(header.getIdentificacaoTransacao().getTipoTransacao().value());
		setTransactionSequential(header.getIdentificacaoTransacao().getSequencialTransacao());
		readSender(header.getOrigem());
		// A body from provider to operator makes this a request; otherwise the message is treated
		// as an operator answer, and its operator-to-provider body must then be present.
		if (message.getPrestadorParaOperadora() != null) {
			setExpectedTransactionType(getRequestType(message.getPrestadorParaOperadora()));
			// Only a guide batch yields provider guide numbers, and each guide's number is passed
			// on in the batch's order.
			if (message.getPrestadorParaOperadora().getLoteGuias() != null) {
				for (CtGuia guia : message.getPrestadorParaOperadora().getLoteGuias().getGuiasTISS().getGuia()) {
					addProviderInvoiceNumber(guia.getNumeroGuiaPrestador());
				}
			}
		} else {
			setExpectedTransactionType(getResponseType(message.getOperadoraParaPrestador()));
		}
		// The stored hash is the one the sender put in the epilogue, not one computed here.
		setHashCode(message.getEpilogo().getHash());
	}

	/**
	 * Takes the first identifier present. With no provider identification the ANS registration is
	 * used. Otherwise the code at the operator comes first, then the CNPJ, then the CPF. For
	 * example, code "PREST01" together with a CNPJ gives CODIGO_PRESTADOR_NA_OPERADORA and
	 * "PREST01". The CPF branch is taken even when the CPF is null as well.
	 */
	private void readSender(CtOrigemDestino origin) {
		if (origin.getIdentificacaoPrestador() == null) {
			setSenderCodeType(ProviderCodeType.REGISTRO_ANS);
			setSenderCode(origin.getRegistroANS());
		} else if (origin.getIdentificacaoPrestador().getCodigoPrestadorNaOperadora() != null) {
			setSenderCodeType(ProviderCodeType.CODIGO_PRESTADOR_NA_OPERADORA);
			setSenderCode(origin.getIdentificacaoPrestador().getCodigoPrestadorNaOperadora());
		} else if (origin.getIdentificacaoPrestador().getCNPJ() != null) {
			setSenderCodeType(ProviderCodeType.CNPJ);
			setSenderCode(origin.getIdentificacaoPrestador().getCNPJ());
		} else {
			setSenderCodeType(ProviderCodeType.CPF);
			setSenderCode(origin.getIdentificacaoPrestador().getCPF());
		}
	}

	/**
	 * O tipo de transação que o conteúdo de uma mensagem do prestador carrega.
	 */
	private static String getRequestType(PrestadorOperadora body) {
		// Checked in this fixed order, and the first non-null element wins; a body with none of
		// them gives null.
		if (body.getLoteGuias() != null) {
			return ENVIO_LOTE_GUIAS;
		} else if (body.getLoteAnexos() != null) {
			return ENVIO_ANEXO;
		} else if (body.getSolicitacaoDemonstrativoRetorno() != null) {
			return SOLIC_DEMONSTRATIVO_RETORNO;
		} else if (body.getSolicitacaoStatusProtocolo() != null) {
			return SOLIC_STATUS_PROTOCOLO;
		} else if (body.getSolicitacaoProcedimento() != null) {
			return SOLICITACAO_PROCEDIMENTOS;
		} else if (body.getSolicitaStatusAutorizacao() != null) {
			return SOLICITA_STATUS_AUTORIZACAO;
		} else if (body.getVerificaElegibilidade() != null) {
			return VERIFICA_ELEGIBILIDADE;
		} else if (body.getCancelaGuia() != null) {
			return CANCELA_GUIA;
		} else if (body.getComunicacaoInternacao() != null) {
			return COMUNICACAO_BENEFICIARIO;
		} else if (body.getRecursoGlosa() != null) {
			return RECURSO_GLOSA;
		} else if (body.getSolicitacaoStatusRecursoGlosa() != null) {
			return SOLIC_STATUS_RECURSO_GLOSA;
		}
		return null;
	}

	/**
	 * O tipo de transação que o conteúdo de uma mensagem da operadora carrega.
	 */
	private static String getResponseType(OperadoraPrestador body) {
		// The first non-null element in this order decides the type; a body with none of them
		// gives null.
		if (body.getRecebimentoLote() != null) {
			return PROTOCOLO_RECEBIMENTO;
		} else if (body.getRecebimentoAnexo() != null) {
			return PROTOCOLO_RECEBIMENTO_ANEXO;
		} else if (body.getRecebimentoRecursoGlosa() != null) {
			return RECEBIMENTO_RECURSO_GLOSA;
		} else if (body.getDemonstrativosRetorno() != null) {
			// Inside a statement, the account analysis outranks the payment, and any statement
			// with neither is taken as dental. For example, a statement holding only
			// demonstrativoPagamento gives DEMONSTRATIVO_PAGAMENTO.
			if (body.getDemonstrativosRetorno().getDemonstrativoAnaliseConta() != null) {
				return DEMONSTRATIVO_ANALISE_CONTA;
			}
			return body.getDemonstrativosRetorno().getDemonstrativoPagamento() != null ? DEMONSTRATIVO_PAGAMENTO : DEMONSTRATIVO_ODONTOLOGIA;
		} else if (body.getSituacaoProtocolo() != null) {
			return SITUACAO_PROTOCOLO;
		} else if (body.getAutorizacaoServicos() != null) {
			return RESPOSTA_SOLICITACAO;
		} else if (body.getSituacaoAutorizacao() != null) {
			return STATUS_AUTORIZACAO;
		} else if (body.getRespostaElegibilidade() != null) {
			return SITUACAO_ELEGIBILIDADE;
		} else if (body.getReciboCancelaGuia() != null) {
			return CANCELAMENTO_GUIA_RECIBO;
		} else if (body.getReciboComunicacao() != null) {
			return RECIBO_COMUNICACAO;
		} else if (body.getRespostaRecursoGlosa() != null) {
			return RESPOSTA_RECURSO_GLOSA;
		}
		return null;
	}

	/**
	 * A resposta é montada com o login e a senha do prestador registrados na mensagem.
	 */
	@Override
	public TISSMessage<?> createRestrictionResponseMessage(String providerLogin, String providerPassword, TISSMessage<?> message) throws TissException {
		// The credentials are set on the given message, not on this one, and that message then
		// builds the response with its own builder.
		message.setProviderLogin(providerLogin);
		message.setProviderPassword(providerPassword);
		return message.createResponse(message.getMessageTissBuilder());
	}

	@Override
	public Digestor digestSetup() throws TissException {
		// Returns a new Digestor on every call.
		return new Digestor();
	}
}
