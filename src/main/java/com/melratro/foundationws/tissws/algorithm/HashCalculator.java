package com.melratro.foundationws.tissws.algorithm;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Hash TISS: MD5, em hexadecimal, do conteúdo de todos os elementos da mensagem na ordem do
 * documento, concatenado e tomado em ISO-8859-1, sem o elemento do próprio hash.
 */
public class HashCalculator {

	/**
	 * @param xml a mensagem
	 * @param hashTag o nome do elemento do hash, com o prefixo, por exemplo "ans:hash"
	 * @return o hash da mensagem, 32 dígitos hexadecimais em minúsculas
	 */
	public static String calculateHash(InputStream xml, final String hashTag) throws HashException {
		try {
			final MessageDigest md5 = MessageDigest.getInstance("MD5");

			SAXParserFactory.newInstance().newSAXParser().parse(xml, new DefaultHandler() {

				private final StringBuilder text = new StringBuilder();
				private int hashDepth = 0;

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) {
					flush();
					if (hashDepth > 0 || qName.equals(hashTag)) {
						hashDepth++;
					}
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					flush();
					if (hashDepth > 0) {
						hashDepth--;
					}
				}

				@Override
				public void characters(char[] ch, int start, int length) {
					text.append(ch, start, length);
				}

				// Only an element's own text counts; the blanks between tags do not.
				private void flush() {
					String value = text.toString();
					if (hashDepth == 0 && value.trim().length() > 0) {
						md5.update(value.getBytes(StandardCharsets.ISO_8859_1));
					}
					text.setLength(0);
				}
			});

			return String.format("%032x", new BigInteger(1, md5.digest()));
		} catch (Exception e) {
			throw new HashException("Não foi possível calcular o hash da mensagem.", e);
		}
	}
}
