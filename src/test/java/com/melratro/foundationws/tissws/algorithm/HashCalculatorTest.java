/*
 * Checks HashCalculator.calculateHash against a known MD5. The element texts are joined with the
 * named hash element left out and whitespace-only text ignored, then hashed as ISO-8859-1 bytes.
 */
package com.melratro.foundationws.tissws.algorithm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HashCalculatorTest {

	@Test
	public void theHashIsTheMd5OfTheElementTextsInLatin1LeavingOutTheHashElement() throws Exception {
		// The input is UTF-8, while the expected digest is over Latin-1 bytes, so the "á" tests
		// the change of charset.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ans:mensagem xmlns:ans=\"urn:tiss\"><ans:a>Olá</ans:a><ans:b>\n  <ans:c>1</ans:c>\n</ans:b>"
				+ "<ans:hash>0123</ans:hash></ans:mensagem>";

		// md5 of the ISO-8859-1 bytes of "Olá1", worked out with md5sum
		assertEquals("5f04a1ac5f905996d2485c8a1a602df5", HashCalculator.calculateHash(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "ans:hash"));
	}
}
