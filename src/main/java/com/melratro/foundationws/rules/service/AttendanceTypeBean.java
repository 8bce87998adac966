/*
 * Loads the code-to-description table from the classpath resource tipoAtendimento.properties into
 * the static map attendanceTypes, which every bean instance shares. The file is parsed in full
 * before the map is cleared, so a failed read leaves the old table intact.
 */
package com.melratro.foundationws.rules.service;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Stateless;

import org.jboss.annotation.ejb.LocalBinding;

/**
 * Mantém a tabela de tipos de atendimento da TISS, carregada de tipoAtendimento.properties.
 */
@Stateless
@LocalBinding(jndiBinding = "ejb3/AttendanceTypeEJB")
public class AttendanceTypeBean implements AttendanceTypeFacade {

	/** Descrição de cada tipo de atendimento, pelo código. */
	static final Map<String, String> attendanceTypes = new ConcurrentHashMap<String, String>();

	@Override
	public void updateAttendanceType() throws Exception {
		Properties table = new Properties();
		// A UTF-8 Reader makes Properties.load decode the descriptions as UTF-8 rather than as
		// ISO-8859-1.
		Reader in = new InputStreamReader(AttendanceTypeBean.class.getResourceAsStream("/tipoAtendimento.properties"), StandardCharsets.UTF_8);
		try {
			table.load(in);
		} finally {
			in.close();
		}
		attendanceTypes.clear();
		for (String code : table.stringPropertyNames()) {
			attendanceTypes.put(code, table.getProperty(code));
		}
	}
}
