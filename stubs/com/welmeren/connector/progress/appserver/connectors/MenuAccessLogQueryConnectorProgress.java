package com.welmeren.connector.progress.appserver.connectors;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Progress AppServer connector that writes the menu access log, a server that
 * can't be had here. The log is kept in memory for the life of the program: a start gets the next
 * id, and a stop closes the record of that id.
 */
public class MenuAccessLogQueryConnectorProgress {

	private static final AtomicLong ids = new AtomicLong();
	/** Each record: menu item name, its description, user code, start and stop. */
	private static final Map<Long, Object[]> records = new ConcurrentHashMap<Long, Object[]>();

	/**
	 * @return the id of the new record
	 */
	public long logStartMenuAccess(String menuItemName, String menuItemDescription, String userCode) {
		long id = ids.incrementAndGet();
		records.put(id, new Object[] { menuItemName, menuItemDescription, userCode, new Date(), null });
		return id;
	}

	/**
	 * @throws Exception when no record was started with the id
	 */
	public void logStopMenuAccess(Long id) throws Exception {
		Object[] record = records.get(id);
		if (record == null) {
			throw new Exception("Nenhum acesso ao menu iniciado com o id " + id);
		}
		record[4] = new Date();
	}
}
