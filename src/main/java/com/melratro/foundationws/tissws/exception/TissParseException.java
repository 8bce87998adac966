package com.melratro.foundationws.tissws.exception;

/**
 * Erro na leitura ou gravação do XML de uma mensagem TISS.
 */
public class TissParseException extends TissException {

	private static final long serialVersionUID = 1L;

	public TissParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
