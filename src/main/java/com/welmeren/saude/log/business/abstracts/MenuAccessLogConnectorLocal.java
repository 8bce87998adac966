package com.welmeren.saude.log.business.abstracts;

import javax.ejb.Local;

@Local
public interface MenuAccessLogConnectorLocal  {

	/**
	 * Must match the jndiBinding literal on MenuAccessLogService, which repeats the string instead
	 * of using this constant.
	 */
	public static final String JNDI_NAME = "ejb/MenuAccessLogConnectorLocal";
	
	/**
	 * Grava o início da operação
	 */
	public long logStartMenuAccess(String menuItemName, String menuItemDescription, String userCode) throws Exception;
	
	/**
	 * Grava o fim da operação
	 */
	public void logStopMenuAccess(Long id) throws Exception;
	
}
