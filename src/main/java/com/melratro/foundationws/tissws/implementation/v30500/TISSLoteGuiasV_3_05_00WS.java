/*
 * Publishes the TissLoteGuiasPortType operation as a stateless session bean endpoint, delegating
 * each LoteGuiasWS request to the inherited commonMessageProcess.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.LoteGuiasWS;
import br.gov.ans.tissnet.ws.v30500.ProtocoloRecebimentoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissLoteGuiasPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The namespace, port and service names fix how this endpoint is published and addressed by
 * callers.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissLoteGuiasPortType", 
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissloteguias/v30500", 
			portName = "tissLoteGuias_Port", 
			serviceName = "tissLoteGuias")
@Stateless
public class TISSLoteGuiasV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissLoteGuiasPortType {

	/**
	 * Passes the request with its class and the ProtocoloRecebimentoWS response class; a TissFault
	 * from the shared processing propagates uncaught.
	 */
	@Override
	public ProtocoloRecebimentoWS tissLoteGuiasOperation(LoteGuiasWS loteGuiasWS) throws TissFault {
		ProtocoloRecebimentoWS result =  commonMessageProcess(
				LoteGuiasWS.class,
				ProtocoloRecebimentoWS.class,
				loteGuiasWS);

		return result;
	}
}
