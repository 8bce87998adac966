/*
 * Holds one TISS message of type T with its raw XML, version, sender, transaction identifiers,
 * protocol data and error details, and checks or rewrites its hash. Subclasses supply the message
 * class, parsing, hash storage, digestor setup and restriction responses. validateMessage compares
 * the declared and expected transaction types, then recomputes the hash from xmlContent and
 * compares it with hashCode, so all of these must be set first. updateHash recomputes the hash,
 * writes it into xmlContent and hands it to setHash. createResponse builds a response through a
 * MensagemTissBuilder.
 */
package com.melratro.foundationws.tissws.messages;

import br.gov.ans.tiss.digestores.Digestor;

import com.melratro.foundationws.tissform.ProviderCodeType;
import com.melratro.foundationws.tissws.algorithm.HashCalculator;
import com.melratro.foundationws.tissws.algorithm.HashException;
import com.melratro.foundationws.tissws.exception.TissException;
import com.melratro.foundationws.tissws.exception.TissParseException;
import com.melratro.foundationws.tissws.exception.TissTechnicalException;
import com.melratro.foundationws.tissws.exception.TissVersionException;
import com.melratro.foundationws.tissws.exception.TissXMLContentException;
import com.melratro.foundationws.tissws.messages.dto.InvoiceDetails;
import com.melratro.saude.tiss.TISSVersion;
import com.welmeren.connector.progress.appserver.assembles.tiss.MensagemTissBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classe TISSMessage agrega informações específicas de todos os tipos de mensagens (T) da TISS.
 * 
 * @param <T> Tipo de mensagem associada
 */
public abstract class TISSMessage<T> {

	/**
	 * Transaction type names kept as plain strings. validateMessage compares transactionType with
	 * expectedTransactionType using equals, so values built from these must match character for
	 * character, case included.
	 */
	public static final String ENVIO_LOTE_GUIAS = "ENVIO_LOTE_GUIAS";
	public static final String ENVIO_ANEXO = "ENVIO_ANEXO";
	public static final String SOLIC_DEMONSTRATIVO_RETORNO = "SOLIC_DEMONSTRATIVO_RETORNO";
	public static final String SOLIC_STATUS_PROTOCOLO = "SOLIC_STATUS_PROTOCOLO";
	public static final String SOLICITACAO_PROCEDIMENTOS = "SOLICITACAO_PROCEDIMENTOS";
	public static final String SOLICITA_STATUS_AUTORIZACAO = "SOLICITA_STATUS_AUTORIZACAO";
	public static final String VERIFICA_ELEGIBILIDADE = "VERIFICA_ELEGIBILIDADE";
	public static final String CANCELA_GUIA = "CANCELA_GUIA";
	public static final String COMUNICACAO_BENEFICIARIO = "COMUNICACAO_BENEFICIARIO";
	public static final String RECURSO_GLOSA = "RECURSO_GLOSA";
	public static final String SOLIC_STATUS_RECURSO_GLOSA = "SOLIC_STATUS_RECURSO_GLOSA";
	public static final String PROTOCOLO_RECEBIMENTO = "PROTOCOLO_RECEBIMENTO";
	public static final String PROTOCOLO_RECEBIMENTO_ANEXO = "PROTOCOLO_RECEBIMENTO_ANEXO";
	public static final String RECEBIMENTO_RECURSO_GLOSA = "RECEBIMENTO_RECURSO_GLOSA";
	public static final String DEMONSTRATIVO_ANALISE_CONTA = "DEMONSTRATIVO_ANALISE_CONTA";
	public static final String DEMONSTRATIVO_PAGAMENTO = "DEMONSTRATIVO_PAGAMENTO";
	public static final String DEMONSTRATIVO_ODONTOLOGIA = "DEMONSTRATIVO_ODONTOLOGIA";
	public static final String SITUACAO_PROTOCOLO = "SITUACAO_PROTOCOLO";
	public static final String RESPOSTA_SOLICITACAO = "RESPOSTA_SOLICITACAO";
	public static final String AUTORIZACAO_ODONTOLOGIA = "AUTORIZACAO_ODONTOLOGIA";
	public static final String STATUS_AUTORIZACAO = "STATUS_AUTORIZACAO";
	public static final String SITUACAO_ELEGIBILIDADE = "SITUACAO_ELEGIBILIDADE";
	public static final String CANCELAMENTO_GUIA_RECIBO = "CANCELAMENTO_GUIA_RECIBO";
	public static final String RECIBO_COMUNICACAO = "RECIBO_COMUNICACAO";
	public static final String RESPOSTA_RECURSO_GLOSA = "RESPOSTA_RECURSO_GLOSA";

	/**
	 * Raw XML of the message. validateMessage and updateHash both read it, and updateHash replaces
	 * it with a copy carrying the new hash element.
	 */
	private String xmlContent;
	/**
	 * Set only by the constructor, with no setter. getSchemaFile builds the schema path from its
	 * folder and file names.
	 */
	private TISSVersion version;
	/**
	 * Typed message, set only through the unchecked cast in setMessageTISS. createResponse passes
	 * it to the builder.
	 */
	private T messageTISS;
	private ArrayList<String> providerInvoicesNumber;
	private ProviderCodeType senderCodeType;
	private String senderCode;
	private String transactionSequential;
	private String transactionType;
	private String expectedTransactionType;
	private boolean messageRestricted;
	private String responseProtocol;
	private String responseProtocolStatus;
	private String providerLogin;
	private String providerPassword;
	private String protocolNumber;
	private MensagemTissBuilder<?> messageTissBuilder;
	private String responseErrorMessageCode;
	private String responseErrorMessageDescription;
	/**
	 * Hash declared in the message. validateHash compares it with the recomputed one, so it must
	 * be non-null when validateMessage runs.
	 */
	private String hashCode;

	public String getHashCode() {
		return hashCode;
	}

	public void setHashCode(String hashCode) {
		this.hashCode = hashCode;
	}

	public String getResponseErrorMessageCode() {
		return responseErrorMessageCode;
	}

	public void setResponseErrorMessageCode(String responseErrorMessageCode) {
		this.responseErrorMessageCode = responseErrorMessageCode;
	}

	public String getResponseErrorMessageDescription() {
		return responseErrorMessageDescription;
	}

	public void setResponseErrorMessageDescription(String responseErrorMessageDescription) {
		this.responseErrorMessageDescription = responseErrorMessageDescription;
	}

	public MensagemTissBuilder<?> getMessageTissBuilder() {
		return messageTissBuilder;
	}

	protected void setMessageTissBuilder(MensagemTissBuilder<?> messageTissBuilder) {
		this.messageTissBuilder = messageTissBuilder;
	}

	public String getProtocolNumber() {
		return protocolNumber;
	}

	public void setProtocolNumber(String protocolNumber) {
		this.protocolNumber = protocolNumber;
	}

	public String getProviderLogin() {
		return providerLogin;
	}

	public void setProviderLogin(String providerLogin) {
		this.providerLogin = providerLogin;
	}

	public String getProviderPassword() {
		return providerPassword;
	}

	public void setProviderPassword(String providerPassword) {
		this.providerPassword = providerPassword;
	}

	public String getResponseProtocol() {
		return responseProtocol;
	}

	public void setResponseProtocol(String responseProtocol) {
		this.responseProtocol = responseProtocol;
	}

	public String getResponseProtocolStatus() {
		return responseProtocolStatus;
	}

	public void setResponseProtocolStatus(String responseProtocolStatus) {
		this.responseProtocolStatus = responseProtocolStatus;
	}

	/**
	 * Construtor padrão de mensagem com versão informada.
	 * 
	 * @param tissVersion
	 */
	public TISSMessage(TISSVersion tissVersion) {
		// The version cannot change after construction, so getSchemaFile resolves the same schema
		// for the object's whole life.
		this.version = tissVersion;
		// Creating the list here lets addProviderInvoiceNumber append without a null check.
		this.providerInvoicesNumber = new ArrayList<>();
	}

	public boolean isMessageRestricted() {
		return messageRestricted;
	}

	public void setMessageRestricted(boolean messageRestricted) {
		this.messageRestricted = messageRestricted;
	}

	/**
	 * Retorna a classe do objeto TISS representando a mensagem
	 * 
	 * @return a classe do objeto TISS representando a mensagem
	 */
	public abstract Class<T> getMessageClass();

	/**
	 * Lista dos identificadores das contas validados durante a leitura da mensagem
	 * 
	 * @return Lista dos identificadores das contas validados durante a leitura da mensagem
	 */
	public ArrayList<String> getProviderInvoicesNumber() {
		// Returns the live list, not a copy, so anything the caller adds or removes is seen by
		// this message.
		return providerInvoicesNumber;
	}

	public String getExpectedTransactionType() {
		return expectedTransactionType;
	}

	public void setExpectedTransactionType(String expectedTransactionType) {
		this.expectedTransactionType = expectedTransactionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionSequential() {
		return transactionSequential;
	}

	public void setTransactionSequential(String messageNumber) {
		this.transactionSequential = messageNumber;
	}

	public String getXmlContent() {
		return xmlContent;
	}

	public void setXmlContent(String xmlContent) {
		this.xmlContent = xmlContent;
	}

	public ProviderCodeType getSenderCodeType() {
		return senderCodeType;
	}

	public void setSenderCodeType(ProviderCodeType senderCodeType) {
		this.senderCodeType = senderCodeType;
	}

	public String getSenderCode() {
		return senderCode;
	}

	public void setSenderCode(String senderCode) {
		this.senderCode = senderCode;
	}

	public TISSVersion getVersion() {
		return this.version;
	}

	protected void setMessageTISS(Object message) {
		// The cast to T is unchecked and erased at runtime. A wrong object is accepted here and
		// only fails with ClassCastException where a caller uses it as T.
		this.messageTISS = (T) message;
	}

	public T getMessageTISS() {
		return this.messageTISS;
	}

	public File getSchemaFile() throws TissTechnicalException {
		StringBuilder relativePathWSDL = new StringBuilder();
		URL url = null;

		// This is the class-path root as a URL. If '.' is not found, the value is null and the
		// relative spec below has no protocol, so URL construction fails and is reported as
		// TissTechnicalException.
		URL baseUrl = TISSMessage.class.getClassLoader().getResource(".");
		try {
			// Steps one level up from that root into wsdl-exp.war. For a root of
			// file:/app/classes/ and a '/' separator, this gives file:/app/wsdl-exp.war/.
			url = new URL(baseUrl, "../wsdl-exp.war" + File.separator);
		} catch (MalformedURLException e) {
			throw new TissTechnicalException("Não foi possível localizar a pasta dos schemas da TISS.", e);
		}
		relativePathWSDL.append(this.version.getXsdFolderName());
		relativePathWSDL.append(File.separator);
		relativePathWSDL.append(this.version.getXsdName());

		// url.getFile() takes the path part. With folder name F and file name N, the example above
		// yields /app/wsdl-exp.war/F/N.
		String schemaFileName = url.getFile().concat(relativePathWSDL.toString());

		File schemaFile = new File(schemaFileName);

		// A missing file raises TissTechnicalException naming the full path searched, rather than
		// returning null.
		if (schemaFile.exists()) {
			return schemaFile;
		} else {
			throw new TissTechnicalException("Não encontrado o schema da TISS. Arquivo procurado :" + schemaFileName);
		}
	}

	/**
	 * Receives the hash computed by updateHash after xmlContent has been rewritten.
	 */
	public abstract void setHash(String hash);

	/**
	 * Both hash methods build the element name from this prefix, giving ans:hash by default.
	 * Overriding it changes which element is hashed and replaced.
	 */
	public String getAnsPrefix() {
		return "ans";
	}

	/**
	 * Parsing hook for subclasses; nothing in this class calls it.
	 */
	protected abstract void readMessage();

	public abstract TISSMessage<?> createRestrictionResponseMessage(String providerLogin, String providerPassword, TISSMessage<?> message) throws TissException;

	public abstract Digestor digestSetup() throws TissException;

	public void addProviderInvoiceNumber(String invoiceNumber) {
		this.providerInvoicesNumber.add(invoiceNumber);
	}

	/**
	 * Executa a validação do conteúdo do objeto TISS.
	 * 
	 * @throws TissXMLContentException Erro de dados no XML informado
	 * @throws TissTechnicalException Erro técnico na validação
	 */
	public void validateMessage() throws TissXMLContentException, TissTechnicalException {
		// The type check comes before the hash, so a mismatched type is reported without hashing.
		// getTransactionType must be non-null, or equals throws NullPointerException.
		if (!this.getTransactionType().equals(this.getExpectedTransactionType())) {
			throw new TissXMLContentException("Tipo da transação informado não condiz com os dados enviados.", this.getTransactionType(), this.getExpectedTransactionType());
		}
		// getBytes uses the platform default charset, so the bytes hashed here depend on the
		// runtime encoding.
		validateHash(new ByteArrayInputStream(this.getXmlContent().getBytes()));
	}

	/**
	 * Cria uma resposta, utilizando o payload de resposta definido para o tipo de mensagem.
	 * 
	 * @param messageBuilder
	 * @return A resposta de acordo com o tipo de mensagem.
	 * @throws TissTechnicalException
	 * @throws TissParseException
	 * @throws TissVersionException
	 */
	public TISSMessage<?> createResponse(MensagemTissBuilder<?> messageBuilder) throws TissTechnicalException, TissParseException, TissVersionException {
		// The builder turns this message's typed object into a response object.
		// createTISSMessageResponse then wraps that object as a TISSMessage.
		return createTISSMessageResponse(messageBuilder.buildMensagemTISSResposta(this.getMessageTISS()));

	}

	/**
	 * Central method to instantiates the response message of a specific transaction type
	 * 
	 * @param mensagem
	 * @return TISS message object of a specific transaction type
	 * @throws TissTechnicalException
	 * @throws TissParseException
	 * @throws TissVersionException
	 */
	protected TISSMessage<?> createTISSMessageResponse(Object mensagem) throws TissTechnicalException, TissParseException, TissVersionException {
		// Protected so a subclass can change how response objects are wrapped. Here a new
		// TISSMessageLoader is built around the raw object and its message is returned.
		TISSMessageLoader tml = new TISSMessageLoader(false, mensagem);
		return tml.getMessage();
	}

	private void validateHash(InputStream mensagem) throws TissTechnicalException, TissXMLContentException {

		// With the default prefix the tag is ans:hash. It is lower-cased when passed to the
		// calculator.
		String hashTag = this.getAnsPrefix() + ":hash";

		String hash = "";
		try {
			hash = HashCalculator.calculateHash(mensagem, hashTag.toLowerCase());
		} catch (HashException e) {
			throw new TissTechnicalException("Ocorreu um erro ao calcular o hash da mensagem.", e);
		}

		// Both sides are lower-cased, so values that differ only in letter case still match. A
		// mismatch reports the declared hash and the computed one.
		if (!hash.toLowerCase().equals(this.getHashCode().toLowerCase())) {
			throw new TissXMLContentException("O hash calculado difere do informado na mensagem.", this.getHashCode(), hash);
		}
	}

	public void updateHash() throws TissTechnicalException {

		String hashTag = this.getAnsPrefix() + ":hash";

		String hash = "";
		try {
			// Unlike validateHash, the tag is passed without lower-casing. With the default prefix
			// the two tags are the same.
			hash = HashCalculator.calculateHash(new ByteArrayInputStream(this.getXmlContent().getBytes()), hashTag);

			// Escapes the colon for the regex. In the replacement string below, the backslash
			// escapes the colon again, so the output still reads ans:hash.
			hashTag = hashTag.replace(":", "\\:");

			// For the default prefix the pattern is <ans\:hash>(.*)</ans\:hash>. Without DOTALL
			// the dot stops at line breaks, so the opening and closing tags must be on one line to
			// match.
			Pattern pattern = Pattern.compile("<" + hashTag + ">(.*)</" + hashTag + ">");

			Matcher m = pattern.matcher(this.getXmlContent());

			// Only the first matching element is replaced. If none matches, the content stays as
			// it was, but setHash is still called with the new value.
			String newContent = m.replaceFirst("<" + hashTag + ">" + hash + "</" + hashTag + ">");

			this.setXmlContent(newContent);

		} catch (HashException e) {
			throw new TissTechnicalException("Ocorreu um erro ao calcular o hash da mensagem.", e);
		}

		// Runs after the XML rewrite. A HashException above skips both the rewrite and this call.
		this.setHash(hash);
	}

	/**
	 * These getters give default answers for subclasses with no business failure, protocol status
	 * or invoice details, and callers must handle null.
	 */
	public String getFalhaNegocio() {
		return null;
	}

	public String getStatusProtocolo() {
		return null;
	}

	public List<InvoiceDetails> getInvoicesDetails() {
		return null;
	}
}
