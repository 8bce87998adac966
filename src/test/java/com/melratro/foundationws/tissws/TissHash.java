package com.melratro.foundationws.tissws;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The TISS hash of a web-service message, worked out apart from the program's HashCalculator: the
 * MD5 of the text of its elements in document order, in ISO-8859-1, without the hash element.
 */
public class TissHash {

	public static String of(Object message) throws Exception {
		DOMResult xml = new DOMResult();
		JAXBContext.newInstance(message.getClass()).createMarshaller().marshal(message, xml);
		NodeList hashes = ((Document) xml.getNode()).getElementsByTagNameNS("*", "hash");
		for (int i = hashes.getLength() - 1; i >= 0; i--) {
			Node hash = hashes.item(i);
			hash.getParentNode().removeChild(hash);
		}
		String text = ((Document) xml.getNode()).getDocumentElement().getTextContent();
		return md5(text);
	}

	public static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.ISO_8859_1));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
