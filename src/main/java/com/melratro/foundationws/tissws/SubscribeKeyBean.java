package com.melratro.foundationws.tissws;

import java.io.InputStream;
import java.util.Properties;

import javax.ejb.Stateless;

import org.jboss.annotation.ejb.LocalBinding;

/**
 * Coloca nas propriedades do sistema as configurações do programa, lidas de
 * configuration.properties. Uma propriedade já definida no sistema prevalece sobre o arquivo.
 */
@Stateless
@LocalBinding(jndiBinding = "ejb3/SubscribeKeyEJB")
public class SubscribeKeyBean implements SubscribeKeyLocal {

	@Override
	public void setPropertiesConfiguration() throws Exception {
		Properties configuration = new Properties();
		InputStream in = SubscribeKeyBean.class.getResourceAsStream("/configuration.properties");
		try {
			configuration.load(in);
		} finally {
			in.close();
		}
		for (String name : configuration.stringPropertyNames()) {
			if (System.getProperty(name) == null) {
				System.setProperty(name, configuration.getProperty(name));
			}
		}
	}
}
