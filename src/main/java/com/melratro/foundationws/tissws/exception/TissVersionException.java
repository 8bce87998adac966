package com.melratro.foundationws.tissws.exception;

/**
 * Versão do padrão TISS não atendida.
 */
public class TissVersionException extends TissException {

	private static final long serialVersionUID = 1L;

	public TissVersionException(String message) {
		super(message);
	}
}
