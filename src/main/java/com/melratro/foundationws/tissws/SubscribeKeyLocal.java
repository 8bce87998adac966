package com.melratro.foundationws.tissws;

import javax.ejb.Local;

@Local
public interface SubscribeKeyLocal {

	/**
	 * Coloca as propriedades de configuração do programa nas propriedades do sistema.
	 */
	public void setPropertiesConfiguration() throws Exception;
}
