package com.melratro.foundationws.tissws.exception;

/**
 * Erro no tratamento de uma mensagem TISS.
 */
public class TissException extends Exception {

	private static final long serialVersionUID = 1L;

	public TissException(String message) {
		super(message);
	}

	public TissException(String message, Throwable cause) {
		super(message, cause);
	}
}
