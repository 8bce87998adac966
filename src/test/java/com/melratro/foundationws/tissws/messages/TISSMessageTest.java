/*
 * Loads a fixed cancelaGuia MensagemTISS through JAXB and TISSMessageLoader and checks what the
 * loader, validateMessage and updateHash do with it. MESSAGE is filled by String.format with the
 * transaction type, the whole sequence element, the version and the hash, in that order. Passing
 * "" for the sequence element drops it, which is how one test makes a message the schema refuses.
 */
package com.melratro.foundationws.tissws.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;

import com.melratro.foundationws.tissws.TissHash;
import com.melratro.foundationws.tissws.exception.TissParseException;
import com.melratro.foundationws.tissws.exception.TissVersionException;
import com.melratro.foundationws.tissws.exception.TissXMLContentException;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * The checks that the loader and validateMessage make on a message, and the hash it is signed with.
 */
public class TISSMessageTest {

	private static final String SEQUENTIAL = "<ans:sequencialTransacao>7</ans:sequencialTransacao>";

	private static final String MESSAGE = "<ans:mensagemTISS xmlns:ans=\"http://www.ans.gov.br/padroes/tiss/schemas\"><ans:cabecalho><ans:identificacaoTransacao>"
			+ "<ans:tipoTransacao>%s</ans:tipoTransacao>%s<ans:dataRegistroTransacao>2026-12-17</ans:dataRegistroTransacao></ans:identificacaoTransacao>"
			+ "<ans:origem><ans:identificacaoPrestador><ans:CNPJ>12345678000199</ans:CNPJ></ans:identificacaoPrestador></ans:origem>"
			+ "<ans:destino><ans:registroANS>123456</ans:registroANS></ans:destino><ans:versaoPadrao>%s</ans:versaoPadrao></ans:cabecalho>"
			+ "<ans:prestadorParaOperadora><ans:cancelaGuia><ans:numeroGuiaPrestador>G-1</ans:numeroGuiaPrestador></ans:cancelaGuia></ans:prestadorParaOperadora>"
			+ "<ans:epilogo><ans:hash>%s</ans:hash></ans:epilogo></ans:mensagemTISS>";

	/**
	 * The expected hash is TissHash.md5 of the message's text values joined in document order,
	 * leaving out the hash element itself; it fits MESSAGE only when that is filled with
	 * CANCELA_GUIA, SEQUENTIAL and 3.05.00.
	 */
	private static String rightHash() throws Exception {
		return TissHash.md5("CANCELA_GUIA" + "7" + "2026-12-17" + "12345678000199" + "123456" + "3.05.00" + "G-1");
	}

	/**
	 * JAXB turns the XML into a MensagemTISS before the loader sees it; validateSchema decides
	 * whether the loader also holds the message to the schema, as the second test shows.
	 */
	private static TISSMessage<?> load(boolean validateSchema, String type, String sequential, String version, String hash) throws Exception {
		Object root = JAXBContext.newInstance(MensagemTISS.class).createUnmarshaller()
				.unmarshal(new StringReader(String.format(MESSAGE, type, sequential, version, hash)));
		return new TISSMessageLoader(validateSchema, root).getMessage();
	}

	@Test
	public void validateMessageChecksTheTypeBeforeTheHashAndTakesTheHashInAnyCase() throws Exception {
		// The right hash is passed upper-cased and must still be accepted.
		load(true, "CANCELA_GUIA", SEQUENTIAL, "3.05.00", rightHash().toUpperCase()).validateMessage();

		try {
			// Both the type and the hash are wrong here, and only an error about the type, whose
			// message starts with "Tipo da transação", passes, which shows the type is checked
			// first.
			load(true, "ENVIO_LOTE_GUIAS", SEQUENTIAL, "3.05.00", "0123").validateMessage();
			fail("a type that the body does not carry was taken");
		} catch (TissXMLContentException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Tipo da transação"));
		}
	}

	@Test
	public void theLoaderRefusesARequestTheSchemaRefusesAndAnUnknownVersion() throws Exception {
		// Answers are not checked against the schema.
		load(false, "CANCELA_GUIA", "", "3.05.00", rightHash());
		try {
			load(true, "CANCELA_GUIA", "", "3.05.00", rightHash());
			fail("a message without its transaction sequence was taken");
		} catch (TissParseException e) {
			// the schema requires sequencialTransacao
		}
		try {
			load(true, "CANCELA_GUIA", SEQUENTIAL, "9.99.99", rightHash());
			fail("a message of an unknown version was taken");
		} catch (TissVersionException e) {
			// no such TISS version
		}
	}

	@Test
	public void updateHashSignsTheXmlAndTheMessageWithTheHashOfTheirContent() throws Exception {
		// The message is loaded with the hash "stale", so the right hash can appear only through
		// updateHash; it must then be in both the serialized XML and the epilogo of the
		// MensagemTISS object.
		TISSMessage<?> message = load(true, "CANCELA_GUIA", SEQUENTIAL, "3.05.00", "stale");

		message.updateHash();

		assertTrue(message.getXmlContent(), message.getXmlContent().contains("<ans:hash>" + rightHash() + "</ans:hash>"));
		assertEquals(rightHash(), ((MensagemTISS) message.getMessageTISS()).getEpilogo().getHash());
	}
}
