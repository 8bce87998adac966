package com.melratro.foundationws.rules.service;

import javax.ejb.Local;

@Local
public interface AttendanceTypeFacade {

	/**
	 * Atualiza a tabela de tipos de atendimento.
	 */
	public void updateAttendanceType() throws Exception;
}
