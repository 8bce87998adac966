package com.melratro.foundationws.tissws.messages;

import com.melratro.foundationws.tissws.exception.TissParseException;
import com.melratro.foundationws.tissws.exception.TissTechnicalException;
import com.melratro.foundationws.tissws.exception.TissVersionException;
import com.melratro.foundationws.tissws.implementation.MessageConverter;
import com.melratro.foundationws.tissws.messages.v30401.TISSMessageV_3_04_01;
import com.melratro.foundationws.tissws.messages.v30500.TISSMessageV_3_05_00;
import com.melratro.saude.tiss.TISSVersion;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

/**
 * Carrega a TISSMessage da versão informada no cabeçalho de um objeto raiz (MensagemTISS).
 */
public class TISSMessageLoader {

	/** Contexto JAXB de cada classe de mensagem raiz, criado uma vez. */
	private static final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

	private final boolean validateSchema;
	private final Object root;

	/**
	 * @param validateSchema se o XML da mensagem deve ser validado contra o schema da versão
	 * @param root o objeto raiz da mensagem
	 */
	public TISSMessageLoader(boolean validateSchema, Object root) {
		this.validateSchema = validateSchema;
		this.root = root;
	}

	/**
	 * Escreve o XML da mensagem com o prefixo ans, valida-o quando pedido e faz a mensagem da
	 * versão do cabeçalho ler o seu conteúdo.
	 */
	public TISSMessage<?> getMessage() throws TissTechnicalException, TissParseException, TissVersionException {
		String versionString = MessageConverter.getVersionString(root);
		TISSVersion version = TISSVersion.getByVersionString(versionString);
		TISSMessage<?> message;
		if (version == TISSVersion.VERSION_3_05_00) {
			message = new TISSMessageV_3_05_00();
		} else if (version == TISSVersion.VERSION_3_04_01) {
			message = new TISSMessageV_3_04_01();
		} else {
			throw new TissVersionException("Versão do padrão TISS não atendida: " + versionString);
		}

		String xml = toXml(message.getAnsPrefix());
		if (validateSchema) {
			File schemaFile = message.getSchemaFile();
			try {
				SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemaFile).newValidator().validate(new StreamSource(new StringReader(xml)));
			} catch (Exception e) {
				throw new TissParseException("A mensagem não segue o schema da TISS: " + e.getMessage(), e);
			}
		}
		message.setXmlContent(xml);
		message.setMessageTISS(root);
		message.readMessage();
		return message;
	}

	private String toXml(final String prefix) throws TissParseException {
		try {
			JAXBContext context = contexts.get(root.getClass());
			if (context == null) {
				context = JAXBContext.newInstance(root.getClass());
				contexts.put(root.getClass(), context);
			}
			Marshaller marshaller = context.createMarshaller();
			// validateMessage and updateHash read the text back in the platform's charset; a
			// character outside it is written as a character reference.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, Charset.defaultCharset().name());
			marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapper() {
				@Override
				public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
					return prefix;
				}
			});
			StringWriter writer = new StringWriter();
			marshaller.marshal(root, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new TissParseException("Não foi possível escrever o XML da mensagem.", e);
		}
	}
}
