/*
 * Tests PropService as JBossHost.deploy starts it. The first test checks a system property and two
 * attendance-type descriptions left after the start. The second removes the SubscribeKeyEJB
 * binding and checks that a PropService taken through create and start still reaches STARTED.
 */
package com.melratro.foundationws.rules.service;

import static org.junit.Assert.assertEquals;

import com.melratro.foundationws.tissws.SubscribeKeyBean;
import com.welmeren.saude.mbean.props.PropService;

import host.JBossHost;

import javax.naming.InitialContext;

import org.jboss.system.ServiceMBean;
import org.junit.Test;

/**
 * PropService as the host starts it, looking the beans up through the naming.
 */
public class PropServiceStartTest {

	@Test
	public void startPutsTheConfigurationIntoTheSystemAndUpdatesTheAttendanceTypes() throws Exception {
		JBossHost.deploy();

		assertEquals("8280", System.getProperty("tiss.ws.port"));
		assertEquals("Consulta", AttendanceTypeBean.attendanceTypes.get("04"));
		assertEquals("Telessaúde", AttendanceTypeBean.attendanceTypes.get("22"));
	}

	@Test
	public void aFailedLookupIsPrintedAndTheServiceStillStarts() throws Exception {
		JBossHost.deploy();
		InitialContext naming = new InitialContext();
		naming.unbind("ejb3/SubscribeKeyEJB");
		try {
			PropService service = new PropService();
			service.jbossInternalLifecycle("create");
			service.jbossInternalLifecycle("start");

			assertEquals(ServiceMBean.STARTED, service.getState());
		} finally {
			// This runs in finally, so SubscribeKeyBean is bound again even when the assertion
			// fails.
			JBossHost.bind(SubscribeKeyBean.class);
		}
	}
}
