/*
 * Builds one request for each TISS 3.05.00 operation, passes it straight to that operation's
 * endpoint class and checks the answer it returns. The header helper gives every request the same
 * sequence, provider, operator and version. That lets assertAnswer demand the same values back
 * with origin and destination swapped. Each request builder sets the hash last with TissHash.of.
 * Two tests chain calls: a protocol or authorization handed out by a first call is asked about in
 * a second call, whose answer must reflect the first. throughTheRoot checks that some answers
 * survive MessageConverter's round trip through MensagemTISS.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import br.gov.ans.tissnet.ws.v30500.*;

import com.melratro.foundationws.tissws.TissHash;
import com.melratro.foundationws.tissws.implementation.MessageConverter;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

/**
 * Each TISS 3.05.00 operation through its endpoint class, as the web service calls it.
 */
public class TISSV_3_05_00WSTest {

	/**
	 * A header for a request from the provider with operator code PREST01 to the operator
	 * registered as 123456; its fixed sequence number, registration and version are exactly what
	 * assertAnswer looks for in the answer.
	 */
	private static CabecalhoTransacao header(StTipoTransacao type) throws Exception {
		CabecalhoTransacao header = new CabecalhoTransacao();
		header.setIdentificacaoTransacao(new CabecalhoTransacao.IdentificacaoTransacao());
		header.getIdentificacaoTransacao().setTipoTransacao(type);
		header.getIdentificacaoTransacao().setSequencialTransacao("42");
		// DatatypeFactory.newInstance can throw the checked DatatypeConfigurationException, which
		// is why this helper and every builder that calls it declare throws Exception.
		header.getIdentificacaoTransacao().setDataRegistroTransacao(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-12-17"));
		header.setOrigem(new CtOrigemDestino());
		header.getOrigem().setIdentificacaoPrestador(new CtOrigemDestino.IdentificacaoPrestador());
		header.getOrigem().getIdentificacaoPrestador().setCodigoPrestadorNaOperadora("PREST01");
		header.setDestino(new CtOrigemDestino());
		header.getDestino().setRegistroANS("123456");
		header.setVersaoPadrao("3.05.00");
		return header;
	}

	/** The answer's header is the request's turned round, and its hash is the TISS hash of the answer. */
	private static void assertAnswer(Object answer, CabecalhoTransacao header, String hash, StTipoTransacao type) throws Exception {
		// The expected type is the answer's, not the request's; the sequence and version must come
		// back unchanged, while the operator registration and the provider code must have swapped
		// sides, since the request carried them as destination and origin.
		assertEquals(type, header.getIdentificacaoTransacao().getTipoTransacao());
		assertEquals("42", header.getIdentificacaoTransacao().getSequencialTransacao());
		assertEquals("123456", header.getOrigem().getRegistroANS());
		assertEquals("PREST01", header.getDestino().getIdentificacaoPrestador().getCodigoPrestadorNaOperadora());
		assertEquals("3.05.00", header.getVersaoPadrao());
		// The hash is compared with a fresh TissHash.of over the answer as returned, so the
		// answer's hash must have been computed from the answer in its final state.
		assertEquals(TissHash.of(answer), hash);
	}

	/** The answer taken by its converter into the root message and out again, as MessageConverter's callers do. */
	@SuppressWarnings("unchecked")
	private static <U> U throughTheRoot(U answer, StTipoTransacao type) {
		// answer.getClass() is typed with the erasure of U, not U itself, so this cast is what
		// lets MessageConverter.getInstance return a converter whose service type is U; it is the
		// unchecked warning suppressed above.
		MessageConverter<MensagemTISS, U> converter = MessageConverter.getInstance(MensagemTISS.class, (Class<U>) answer.getClass());
		// The answer is put into a MensagemTISS for the given transaction type and version and
		// taken straight back out, so a caller can compare a field before and after to see that
		// the converter keeps it.
		return converter.toServiceMessage(converter.toRootMessage(answer, type.value(), "3.05.00"), type.value(), "3.05.00");
	}

	/**
	 * A guide batch with one guide per number given, each for card 0001; the batch test reads the
	 * answer's guide count against the number of guides passed.
	 */
	private static LoteGuiasWS loteGuias(String lote, String... guides) throws Exception {
		LoteGuiasWS request = new LoteGuiasWS();
		request.setCabecalho(header(StTipoTransacao.ENVIO_LOTE_GUIAS));
		request.setLoteGuias(new CtGuiaLote());
		request.getLoteGuias().setNumeroLote(lote);
		request.getLoteGuias().setGuiasTISS(new CtGuiaLote.GuiasTISS());
		for (String guide : guides) {
			CtGuia guia = new CtGuia();
			guia.setNumeroGuiaPrestador(guide);
			guia.setNumeroCarteira("0001");
			request.getLoteGuias().getGuiasTISS().getGuia().add(guia);
		}
		// The hash is taken from the request as it stands, so it comes after every other field is
		// filled, the same order every request builder in this class keeps.
		request.setHash(TissHash.of(request));
		return request;
	}

	/**
	 * A request for one procedure, quantity 2, which the authorization tests expect to see granted
	 * back with the same code and quantity.
	 */
	private static SolicitacaoProcedimentoWS solicitacaoProcedimento(String guide) throws Exception {
		SolicitacaoProcedimentoWS request = new SolicitacaoProcedimentoWS();
		request.setCabecalho(header(StTipoTransacao.SOLICITACAO_PROCEDIMENTOS));
		request.setSolicitacaoProcedimento(new CtSolicitacaoProcedimento());
		request.getSolicitacaoProcedimento().setNumeroGuiaPrestador(guide);
		request.getSolicitacaoProcedimento().setNumeroCarteira("0001");
		CtProcedimento procedure = new CtProcedimento();
		procedure.setCodigoProcedimento("10101012");
		procedure.setQuantidade(2);
		request.getSolicitacaoProcedimento().getProcedimentosSolicitados().add(procedure);
		request.setHash(TissHash.of(request));
		return request;
	}

	/**
	 * The header type is a parameter rather than a fixed CANCELA_GUIA, so the fault test can build
	 * a cancellation whose header names another transaction while its hash is still computed over
	 * that request.
	 */
	private static CancelaGuiaWS cancelaGuia(StTipoTransacao type, String guide) throws Exception {
		CancelaGuiaWS request = new CancelaGuiaWS();
		request.setCabecalho(header(type));
		request.setCancelaGuia(new CtGuiaCancelamento());
		request.getCancelaGuia().setNumeroGuiaPrestador(guide);
		request.setHash(TissHash.of(request));
		return request;
	}

	@Test
	public void tissLoteGuiasAnswersTheBatchReceipt() throws Exception {
		// Two guides in batch L-7, so the receipt must carry the lot number back, count 2 guides
		// and hold a protocol number; the expected answer type is PROTOCOLO_RECEBIMENTO, not the
		// request's ENVIO_LOTE_GUIAS.
		ProtocoloRecebimentoWS answer = new TISSLoteGuiasV_3_05_00WS().tissLoteGuiasOperation(loteGuias("L-7", "G-1", "G-2"));

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.PROTOCOLO_RECEBIMENTO);
		assertEquals("L-7", answer.getProtocoloRecebimento().getNumeroLote());
		assertEquals(2, answer.getProtocoloRecebimento().getQtdGuias());
		assertNotNull(answer.getProtocoloRecebimento().getNumeroProtocolo());
	}

	@Test
	public void tissLoteAnexoAnswersTheAttachmentProtocol() throws Exception {
		LoteAnexoWS request = new LoteAnexoWS();
		request.setCabecalho(header(StTipoTransacao.ENVIO_ANEXO));
		request.setLoteAnexo(new CtAnexoLote());
		request.getLoteAnexo().setNumeroLote("A-3");
		request.getLoteAnexo().setAnexosGuiasTISS(new CtAnexoLote.AnexosGuiasTISS());
		request.getLoteAnexo().getAnexosGuiasTISS().setAnexoSolicitacaoQuimio(new CtAnexoGuia());
		request.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio().setNumeroGuiaAnexo("AN-1");
		request.getLoteAnexo().getAnexosGuiasTISS().getAnexoSolicitacaoQuimio().setNumeroGuiaReferenciada("G-1");
		request.setHash(TissHash.of(request));

		ProtocoloRecebimentoAnexoWS answer = new TISSLoteAnexoV_3_05_00WS().tissLoteAnexoOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.PROTOCOLO_RECEBIMENTO_ANEXO);
		assertEquals("A-3", answer.getLoteAnexo().getProtocoloRecebimentoAnexo().getNumeroLote());
		// The lot number is checked again after throughTheRoot, where the nested loteAnexo has to
		// be carried into MensagemTISS and back; the direct check above would not catch the
		// converter losing it.
		assertEquals("A-3", throughTheRoot(answer, StTipoTransacao.PROTOCOLO_RECEBIMENTO_ANEXO).getLoteAnexo().getProtocoloRecebimentoAnexo().getNumeroLote());
		assertNotNull(answer.getLoteAnexo().getProtocoloRecebimentoAnexo().getNumeroProtocolo());
	}

	@Test
	public void tissCancelaGuiaAnswersTheCancellationReceipt() throws Exception {
		// Guide G-100 must come back in the receipt, with statusCancelamento "1" and a
		// cancellation protocol number.
		ReciboCancelaGuiaWS answer = new TISSCancelaGuiaV_3_05_00WS().tissCancelaGuiaOperation(cancelaGuia(StTipoTransacao.CANCELA_GUIA, "G-100"));

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.CANCELAMENTO_GUIA_RECIBO);
		assertEquals("G-100", answer.getReciboCancelaGuia().getReciboCancelaGuia().getNumeroGuiaPrestador());
		assertEquals("G-100", throughTheRoot(answer, StTipoTransacao.CANCELAMENTO_GUIA_RECIBO).getReciboCancelaGuia().getReciboCancelaGuia().getNumeroGuiaPrestador());
		assertEquals("1", answer.getReciboCancelaGuia().getReciboCancelaGuia().getStatusCancelamento());
		assertNotNull(answer.getReciboCancelaGuia().getReciboCancelaGuia().getNumeroProtocoloCancelamento());
	}

	@Test
	public void aWrongHashOrAHeaderTypeThatDoesNotMatchTheBodyEndsInTheServerFault() throws Exception {
		// The first request carries a well-formed 32-digit hex hash that is not the one computed
		// for it; the second has a matching hash but a header type, ENVIO_LOTE_GUIAS, that its
		// cancelaGuia body does not carry.
		CancelaGuiaWS wrongHash = cancelaGuia(StTipoTransacao.CANCELA_GUIA, "G-100");
		wrongHash.setHash("0123456789abcdef0123456789abcdef");
		CancelaGuiaWS wrongType = cancelaGuia(StTipoTransacao.ENVIO_LOTE_GUIAS, "G-100");

		for (CancelaGuiaWS request : new CancelaGuiaWS[] { wrongHash, wrongType }) {
			try {
				new TISSCancelaGuiaV_3_05_00WS().tissCancelaGuiaOperation(request);
				// fail throws AssertionError, which the catch below does not take, so an answered
				// request ends the test; the identity check only names which of the two requests
				// got through.
				fail("answered a request with a wrong " + (request == wrongHash ? "hash" : "type"));
			} catch (TissFault e) {
				// Both causes must end in the same generic server fault code, so the fault itself
				// does not tell them apart.
				assertEquals(StTissFault.ERRO_INESPERADO_SERVIDOR, e.getFaultInfo().getTissFault());
			}
		}
	}

	@Test
	public void tissComunicacaoBeneficiarioAnswersTheReceipt() throws Exception {
		ComunicacaoBeneficiarioWS request = new ComunicacaoBeneficiarioWS();
		request.setCabecalho(header(StTipoTransacao.COMUNICACAO_BENEFICIARIO));
		request.setComunicacaoBeneficiario(new CtBeneficiarioComunicacao());
		request.getComunicacaoBeneficiario().setNumeroCarteira("0001");
		request.getComunicacaoBeneficiario().setDataEvento(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-12-16"));
		request.getComunicacaoBeneficiario().setTipoEvento("I");
		request.setHash(TissHash.of(request));

		ReciboComunicacaoWS answer = new TISSComunicacaoBeneficiarioV_3_05_00WS().tissComunicacaoBeneficiarioOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.RECIBO_COMUNICACAO);
		assertEquals("0001", answer.getReciboComunicacao().getNumeroCarteira());
		assertEquals("I", answer.getReciboComunicacao().getTipoEvento());
		assertNotNull(answer.getReciboComunicacao().getNumeroProtocolo());
	}

	@Test
	public void tissRecursoGlosaAnswersTheAppealReceipt() throws Exception {
		// The lot number and the protocol under appeal must come back unchanged, while the receipt
		// gets a protocol number of its own in numeroProtocoloRecurso.
		LoteRecursoGlosaWS request = new LoteRecursoGlosaWS();
		request.setCabecalho(header(StTipoTransacao.RECURSO_GLOSA));
		request.setRecursoGlosa(new CtRecursoGlosa());
		request.getRecursoGlosa().setNumeroLote("L-7");
		request.getRecursoGlosa().setNumeroProtocolo("55");
		request.getRecursoGlosa().setJustificativa("Procedimento realizado conforme autorizado");
		request.setHash(TissHash.of(request));

		ProtocoloRecebimentoRecursoWS answer = new TISSRecursoGlosaV_3_05_00WS().tissRecursoGlosaOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.RECEBIMENTO_RECURSO_GLOSA);
		assertEquals("L-7", answer.getRecebimentoRecurso().getNumeroLote());
		assertEquals("55", answer.getRecebimentoRecurso().getNumeroProtocolo());
		assertNotNull(answer.getRecebimentoRecurso().getNumeroProtocoloRecurso());
	}

	@Test
	public void tissSolicitacaoDemonstrativoRetornoAnswersTheStatementOfTheKindAsked() throws Exception {
		SolicitacaoDemonstrativoRetornoWS request = new SolicitacaoDemonstrativoRetornoWS();
		request.setCabecalho(header(StTipoTransacao.SOLIC_DEMONSTRATIVO_RETORNO));
		request.setSolicitacaoDemonstrativoRetorno(new CtDemonstrativoSolicitacao());
		// Statement kind "2" must come back as a DEMONSTRATIVO_ANALISE_CONTA answer with the
		// statement in the account-analysis slot, the same choice MensagemTissBuilder makes for
		// that kind.
		request.getSolicitacaoDemonstrativoRetorno().setTipoDemonstrativo("2");
		request.getSolicitacaoDemonstrativoRetorno().setNumeroProtocolo("55");
		request.setHash(TissHash.of(request));

		DemonstrativoRetornoWS answer = new TISSSolicitacaoDemonstrativoRetornoV_3_05_00WS().tissSolicitacaoDemonstrativoRetornoOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.DEMONSTRATIVO_ANALISE_CONTA);
		assertEquals("55", answer.getDemonstrativoRetorno().getDemonstrativoAnaliseConta().getNumeroProtocolo());
	}

	@Test
	public void tissSolicitacaoProcedimentoAnswersTheAuthorization() throws Exception {
		// The single requested procedure, 2 of code 10101012, must come back as the first
		// authorized procedure under the same guide number G-9.
		AutorizacaoProcedimentoWS answer = new TISSSolicitacaoProcedimentoV_3_05_00WS().tissSolicitacaoProcedimentoOperation(solicitacaoProcedimento("G-9"));

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.RESPOSTA_SOLICITACAO);
		CtmAutorizacaoServico authorization = answer.getAutorizacaoProcedimento().getAutorizacaoServico();
		assertEquals("G-9", authorization.getNumeroGuiaPrestador());
		assertEquals("10101012", authorization.getProcedimentosAutorizados().get(0).getCodigoProcedimento());
		assertEquals(2, authorization.getProcedimentosAutorizados().get(0).getQuantidade());
	}

	@Test
	public void tissSolicitacaoStatusAutorizacaoAnswersTheAuthorizationOfTheGuide() throws Exception {
		// The authorization granted for G-10 here gives the operator guide number that the status
		// answer must repeat; that number is only known after this call, so the expected value is
		// read from it rather than written out.
		AutorizacaoProcedimentoWS granted = new TISSSolicitacaoProcedimentoV_3_05_00WS().tissSolicitacaoProcedimentoOperation(solicitacaoProcedimento("G-10"));
		SolicitacaoStatusAutorizacaoWS request = new SolicitacaoStatusAutorizacaoWS();
		request.setCabecalho(header(StTipoTransacao.SOLICITA_STATUS_AUTORIZACAO));
		request.setSolicitacaoStatusAutorizacao(new CtAutorizacaoSolicitaStatus());
		request.getSolicitacaoStatusAutorizacao().setNumeroGuiaPrestador("G-10");
		request.getSolicitacaoStatusAutorizacao().setNumeroCarteira("0001");
		request.setHash(TissHash.of(request));

		SituacaoAutorizacaoWS answer = new TISSSolicitacaoStatusAutorizacaoV_3_05_00WS().tissSolicitacaoStatusAutorizacaoOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.STATUS_AUTORIZACAO);
		assertEquals(granted.getAutorizacaoProcedimento().getAutorizacaoServico().getNumeroGuiaOperadora(),
				answer.getSituacaoAutorizacao().getAutorizacaoServico().getNumeroGuiaOperadora());
		// The same number read again after throughTheRoot shows that the converter carries the
		// nested autorizacaoServico of a status answer.
		assertEquals(granted.getAutorizacaoProcedimento().getAutorizacaoServico().getNumeroGuiaOperadora(),
				throughTheRoot(answer, StTipoTransacao.STATUS_AUTORIZACAO).getSituacaoAutorizacao().getAutorizacaoServico().getNumeroGuiaOperadora());
	}

	@Test
	public void tissSolicitacaoStatusProtocoloAnswersAProtocolGivenOutAsReceived() throws Exception {
		// The protocol asked about is one that a batch call has just given out, so its status must
		// be "1"; in MensagemTissBuilder that status goes to any numeric protocol from 1 up to the
		// last number it counted.
		String protocol = new TISSLoteGuiasV_3_05_00WS().tissLoteGuiasOperation(loteGuias("L-8", "G-3")).getProtocoloRecebimento().getNumeroProtocolo();
		SolicitacaoStatusProtocoloWS request = new SolicitacaoStatusProtocoloWS();
		request.setCabecalho(header(StTipoTransacao.SOLIC_STATUS_PROTOCOLO));
		request.setSolicitacaoStatusProtocolo(new CtProtocoloSolicitacaoStatus());
		request.getSolicitacaoStatusProtocolo().setNumeroProtocolo(protocol);
		request.setHash(TissHash.of(request));

		SituacaoProtocoloWS answer = new TISSSolicitacaoStatusProtocoloV_3_05_00WS().tissSolicitacaoStatusProtocoloOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.SITUACAO_PROTOCOLO);
		assertEquals(protocol, answer.getSituacaoProtocolo().getNumeroProtocolo());
		assertEquals("1", answer.getSituacaoProtocolo().getStatusProtocolo());
	}

	@Test
	public void tissSolicitacaoStatusProtocoloRecursoAnswersAnUnknownProtocolAsNotFound() throws Exception {
		SolicitacaoStatusRecursoGlosaWS request = new SolicitacaoStatusRecursoGlosaWS();
		request.setCabecalho(header(StTipoTransacao.SOLIC_STATUS_RECURSO_GLOSA));
		request.setSolicitacaoStatusRecursoGlosa(new CtProtocoloSolicitacaoStatus());
		// 999999999 has never been given out, so the status must be "7"; under
		// MensagemTissBuilder's rule it counts as unknown only while its counter is below that
		// number.
		request.getSolicitacaoStatusRecursoGlosa().setNumeroProtocolo("999999999");
		request.setHash(TissHash.of(request));

		SituacaoProtocoloRecursoWS answer = new TISSSolicitacaoStatusRecursoGlosaV_3_05_00WS().tissSolicitacaoStatusProtocoloRecursoOperation(request);

		assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.RESPOSTA_RECURSO_GLOSA);
		assertEquals("999999999", answer.getSituacaoProtocoloRecurso().getNumeroProtocolo());
		assertEquals("7", answer.getSituacaoProtocoloRecurso().getStatusProtocolo());
	}

	@Test
	public void tissVerificaElegibilidadeAnswersEligibleOnlyForAValidCardNumber() throws Exception {
		// Card 0001 must be answered S and card ABC N, which matches MensagemTissBuilder accepting
		// a card number made only of digits; the request is built afresh for each card, with its
		// own hash.
		for (String card : new String[] { "0001", "ABC" }) {
			PedidoElegibilidadeWS request = new PedidoElegibilidadeWS();
			request.setCabecalho(header(StTipoTransacao.VERIFICA_ELEGIBILIDADE));
			request.setPedidoElegibilidade(new CtElegibilidadeVerifica());
			request.getPedidoElegibilidade().setNumeroCarteira(card);
			request.getPedidoElegibilidade().setNomeBeneficiario("Maria José");
			request.setHash(TissHash.of(request));

			RespostaElegibilidadeWS answer = new TISSVerificaElegibilidadeV_3_05_00WS().tissVerificaElegibilidadeOperation(request);

			assertAnswer(answer, answer.getCabecalho(), answer.getHash(), StTipoTransacao.SITUACAO_ELEGIBILIDADE);
			assertEquals(card, answer.getRespostaElegibilidade().getNumeroCarteira());
			assertEquals(card.equals("0001") ? "S" : "N", answer.getRespostaElegibilidade().getRespostaSolicitacao());
		}
	}
}
