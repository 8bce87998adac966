package com.melratro.foundationws.tissws.exception;

/**
 * Erro técnico no tratamento de uma mensagem TISS.
 */
public class TissTechnicalException extends TissException {

	private static final long serialVersionUID = 1L;

	public TissTechnicalException(String message) {
		super(message);
	}

	public TissTechnicalException(String message, Throwable cause) {
		super(message, cause);
	}
}
