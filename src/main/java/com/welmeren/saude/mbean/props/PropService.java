/*
 * JBoss service MBean that, at startup, looks up two EJBs through ServiceLocator. It has the first
 * load the property configuration and the second update the attendance types. The container calls
 * startService, which runs the base startup and then re-enters start while the state is STARTING,
 * and that pass alone does the lookups.
 */
package com.welmeren.saude.mbean.props;

import com.melratro.foundationws.rules.service.AttendanceTypeFacade;
import com.melratro.foundationws.tissws.SubscribeKeyLocal;
import com.welmeren.saude.mbean.util.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jboss.system.ServiceMBeanSupport;

public class PropService extends ServiceMBeanSupport implements PropServiceMBean {

	static Logger log = Logger.getLogger(PropService.class);
	
	Map<String, String> props = new HashMap<String, String>();
	
	private SubscribeKeyLocal subscribeKeyBean;
	
	private AttendanceTypeFacade attendanceType;

	public PropService() {
		log.info("Iniciando ServiceMBean...");
	}

	@Override
	protected void startService() throws Exception {
		super.startService();
		start();
	}

	@Override
	public void start() throws Exception {
		// Called directly, as the JMX console does, start goes through the service lifecycle,
		// whose startService comes back here while STARTING; the lookups run only then, once.
		if (getState() != STARTING) {
			super.start();
			return;
		}
		// Any exception from a lookup or a call is printed and swallowed, so startup still
		// completes. A failure in the properties step also skips the attendance-type update,
		// because control jumps straight to the catch.
		try {
			subscribeKeyBean = (SubscribeKeyLocal) ServiceLocator.getInstance().getService("ejb3/SubscribeKeyEJB");
			log.info("Adicionando as propriedades no sistema...");
			subscribeKeyBean.setPropertiesConfiguration();
			log.info("Encerrando ServiceMBean...");
			
			attendanceType = (AttendanceTypeFacade) ServiceLocator.getInstance().getService("ejb3/AttendanceTypeEJB");
			log.info("Atualizando os tipos de atendimento");
			attendanceType.updateAttendanceType();
			log.info("Tipos de atendimento atualizados");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getName() {
		return "PropsMBean";
	}

}
