package com.welmeren.saude.log.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welmeren.saude.log.business.abstracts.MenuAccessLogConnectorLocal;

import host.JBossHost;

import javax.naming.InitialContext;

import org.junit.Test;

/**
 * The menu access log as a caller in the same VM reaches it, through its JNDI name.
 */
public class MenuAccessLogTest {

	@Test
	public void aCallerLogsTheStartOfAMenuOperationAndTheStopOfItsId() throws Exception {
		JBossHost.deploy();
		MenuAccessLogConnectorLocal log = (MenuAccessLogConnectorLocal) new InitialContext().lookup(MenuAccessLogConnectorLocal.JNDI_NAME);

		long id = log.logStartMenuAccess("tiss.loteGuias", "Envio de lote de guias", "U001");
		assertEquals(id + 1, log.logStartMenuAccess("tiss.loteAnexo", "Envio de anexos", "U001"));
		log.logStopMenuAccess(id);

		try {
			log.logStopMenuAccess(id + 1000);
			fail("stopped an operation that was never started");
		} catch (Exception e) {
			// no such id
		}
	}
}
