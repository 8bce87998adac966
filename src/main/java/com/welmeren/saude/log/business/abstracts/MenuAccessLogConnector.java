package com.welmeren.saude.log.business.abstracts;

import com.welmeren.saude.log.business.delegates.MenuAccessLogDelegateProgress;

public abstract class MenuAccessLogConnector {
	
	/**
	 * Loaded by reflection in getImplementation; must track the delegate's class name and package,
	 * or lookup fails with ClassNotFoundException.
	 */
	private static final String GPS = "com.welmeren.saude.log.business.delegates.MenuAccessLogDelegateProgress";

	public abstract void logStopMenuAccess(Long id) throws Exception;

	public abstract long logStartMenuAccess(String menuItemName, String menuItemDescription, String userCode) throws Exception;

	/**
	 * Busca o delegate responsavel pelo log de acesso ao menu.
	 * @return instancia do MenuAccessLogDelegateProgress
	 * @throws Exception se a classe nao puder ser carregada ou instanciada
	 */
	public static MenuAccessLogDelegateProgress getImplementation() throws Exception {
		// Each call builds a new delegate; nothing is cached.
		// Instancia o delegate a partir do nome da classe.
		return (MenuAccessLogDelegateProgress) Class.forName(GPS).newInstance();
	}


	

}
