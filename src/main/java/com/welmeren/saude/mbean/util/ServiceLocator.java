/*
 * Looks services up by JNDI name through one shared instance; each getService call opens a new
 * InitialContext, and a name that is not bound ends in a NamingException.
 */
package com.welmeren.saude.mbean.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Localiza serviços pelo nome JNDI.
 */
public class ServiceLocator {

	private static final ServiceLocator instance = new ServiceLocator();

	public static ServiceLocator getInstance() {
		return instance;
	}

	public Object getService(String jndiName) throws NamingException {
		return new InitialContext().lookup(jndiName);
	}
}
