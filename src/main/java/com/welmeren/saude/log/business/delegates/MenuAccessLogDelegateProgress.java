package com.welmeren.saude.log.business.delegates;

import com.welmeren.connector.progress.appserver.connectors.MenuAccessLogQueryConnectorProgress;

/**
 * This class is responsible to communicate with the Progress Connector to make a Log operation.
 */

public class MenuAccessLogDelegateProgress {
	/**
	 * Empty constructor.
	 */
	public MenuAccessLogDelegateProgress() {
	}

	/**
	 * Grava a data/hora/usuário de finalização da operação anteriormente salva com o retorno do logStartMenuAccess.
	 */
	public void logStopMenuAccess( Long id ) throws Exception {
		// A new connector per call, so start and stop share nothing but the id.
		MenuAccessLogQueryConnectorProgress connector = new MenuAccessLogQueryConnectorProgress();
		connector.logStopMenuAccess( id );
	}
	
	/**
	 * Grava a data/hora/usuário de inicialização da operação.
	 * @return long - id que indica o id da operação.
	 */
	public long logStartMenuAccess(String menuItemName, String menuItemDescription, String userCode) throws Exception {
		MenuAccessLogQueryConnectorProgress connector = new MenuAccessLogQueryConnectorProgress();
		// Keep this id; logStopMenuAccess needs it to finish the same operation.
		return connector.logStartMenuAccess( menuItemName, menuItemDescription, userCode );
	}
}
