package com.melratro.foundationws.tissws.algorithm;

/**
 * Erro no cálculo do hash de uma mensagem TISS.
 */
public class HashException extends Exception {

	private static final long serialVersionUID = 1L;

	public HashException(String message, Throwable cause) {
		super(message, cause);
	}
}
