package host;

import com.melratro.foundationws.rules.service.AttendanceTypeBean;
import com.melratro.foundationws.tissws.SubscribeKeyBean;
import com.melratro.saude.tiss.TISSVersion;
import com.welmeren.saude.log.business.implementation.MenuAccessLogService;
import com.welmeren.saude.mbean.props.PropService;

import java.util.Hashtable;

import javax.jws.WebService;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.xml.ws.Endpoint;

import org.jboss.annotation.ejb.LocalBinding;
import org.jnp.interfaces.NamingContext;
import org.jnp.server.NamingServer;

/**
 * Stand-in for JBoss AS 4.2, the host program that deploys this one; it does JBoss's part and no
 * more. It starts the naming in this VM, binds each stateless bean at its @LocalBinding name,
 * starts the PropService MBean as JBoss starts a service, and publishes the 22 TISS endpoints at
 * http://${tiss.ws.host}:${tiss.ws.port}/tiss/<version>/<service>, settings that
 * configuration.properties holds and -D overrides.
 */
public class JBossHost {

	private static final Class<?>[] BEANS = { MenuAccessLogService.class, SubscribeKeyBean.class, AttendanceTypeBean.class };

	private static final String[] SERVICES = { "CancelaGuia", "ComunicacaoBeneficiario", "LoteAnexo", "LoteGuias", "RecursoGlosa",
			"SolicitacaoDemonstrativoRetorno", "SolicitacaoProcedimento", "SolicitacaoStatusAutorizacao", "SolicitacaoStatusProtocolo",
			"SolicitacaoStatusRecursoGlosa", "VerificaElegibilidade" };

	public static void main(String[] args) throws Exception {
		deploy();
		String base = "http://" + System.getProperty("tiss.ws.host") + ":" + System.getProperty("tiss.ws.port") + "/tiss/";
		for (TISSVersion version : TISSVersion.values()) {
			String versionPackage = version.compressedVersionString();
			for (String service : SERVICES) {
				Class<?> endpoint = Class.forName("com.melratro.foundationws.tissws.implementation." + versionPackage + ".TISS" + service + "V_"
						+ version.versionString().replace('.', '_') + "WS");
				String address = base + versionPackage + "/" + endpoint.getAnnotation(WebService.class).serviceName();
				Endpoint.publish(address, endpoint.getDeclaredConstructor().newInstance());
				System.out.println("Publicado: " + address + "?wsdl");
			}
		}
		System.out.println("TISS web services no ar.");
		Thread.currentThread().join();
	}

	/**
	 * Starts the naming, binds the beans and starts PropService; once per VM.
	 */
	public static synchronized void deploy() throws Exception {
		if (NamingContext.localServer != null) {
			return;
		}
		NamingContext.setLocal(new NamingServer());
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		System.setProperty(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");

		for (Class<?> bean : BEANS) {
			bind(bean);
		}

		PropService propService = new PropService();
		propService.jbossInternalLifecycle("create");
		propService.jbossInternalLifecycle("start");
	}

	/**
	 * Binds a stateless bean at its @LocalBinding name, in place of what stood there.
	 */
	public static void bind(Class<?> bean) throws NamingException {
		InitialContext naming = new InitialContext();
		String name = bean.getAnnotation(LocalBinding.class).jndiBinding();
		try {
			naming.createSubcontext(name.substring(0, name.indexOf('/')));
		} catch (NameAlreadyBoundException e) {
			// the context of an earlier bean
		}
		naming.rebind(name, new Reference(bean.getInterfaces()[0].getName(), new StringRefAddr("bean", bean.getName()), BeanFactory.class.getName(), null));
	}

	/**
	 * Gives each lookup of a stateless bean an instance of its class.
	 */
	public static class BeanFactory implements ObjectFactory {
		@Override
		public Object getObjectInstance(Object reference, javax.naming.Name name, Context context, Hashtable<?, ?> environment) throws Exception {
			return Class.forName((String) ((Reference) reference).get("bean").getContent()).getDeclaredConstructor().newInstance();
		}
	}
}
