package com.melratro.foundationws.tissws.exception;

/**
 * Conteúdo do XML informado não condiz com o esperado.
 */
public class TissXMLContentException extends TissException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message descrição do erro
	 * @param informed valor informado na mensagem
	 * @param expected valor esperado ou calculado
	 */
	public TissXMLContentException(String message, String informed, String expected) {
		super(message + " Informado: " + informed + ". Esperado: " + expected + ".");
	}
}
