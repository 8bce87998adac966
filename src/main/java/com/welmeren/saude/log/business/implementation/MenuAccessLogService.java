/*
 * Stateless EJB that records menu access by passing each call on to a new delegate built by
 * MenuAccessLogConnector.getImplementation. Callers pass the id returned by logStartMenuAccess to
 * logStopMenuAccess to close that entry.
 */
package com.welmeren.saude.log.business.implementation;

import com.welmeren.saude.log.business.abstracts.MenuAccessLogConnector;
import com.welmeren.saude.log.business.abstracts.MenuAccessLogConnectorLocal;
import com.welmeren.saude.log.business.delegates.MenuAccessLogDelegateProgress;

import javax.ejb.Stateless;

import org.jboss.annotation.ejb.LocalBinding;

/**
 * The binding below has the same string as MenuAccessLogConnectorLocal.JNDI_NAME, so a lookup by
 * that constant finds this bean.
 */
@Stateless
@LocalBinding(jndiBinding = "ejb/MenuAccessLogConnectorLocal")
public class MenuAccessLogService implements MenuAccessLogConnectorLocal {

	/**
	 * Grava o início da operação
	 */
	@Override
	public long logStartMenuAccess(String menuItemName, String menuItemDescription, String userCode) throws Exception{
		// Fails with an exception if the delegate class cannot be loaded or instantiated; the
		// exception reaches the caller unchanged.
		MenuAccessLogDelegateProgress menuAccess = MenuAccessLogConnector.getImplementation();

		return menuAccess.logStartMenuAccess(menuItemName, menuItemDescription, userCode);
	}

	@Override
	public void logStopMenuAccess(Long id) throws Exception{
		MenuAccessLogDelegateProgress menuAccess = MenuAccessLogConnector.getImplementation();
		menuAccess.logStopMenuAccess(id);
	}

}
