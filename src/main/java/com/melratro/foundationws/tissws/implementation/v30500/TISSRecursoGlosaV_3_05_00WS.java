/*
 * Publishes the TissRecursoGlosaPortType operation as a stateless session bean endpoint. Each
 * LoteRecursoGlosaWS request is delegated to the inherited commonMessageProcess.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.LoteRecursoGlosaWS;
import br.gov.ans.tissnet.ws.v30500.ProtocoloRecebimentoRecursoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissRecursoGlosaPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The namespace, port and service names set the published identity of this endpoint, which clients
 * of the port type bind to.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissRecursoGlosaPortType",
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissrecursoglosa/v30500", 
			portName = "tissRecursoGlosa_Port", 
			serviceName = "tissRecursoGlosa")
@Stateless
public class TISSRecursoGlosaV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissRecursoGlosaPortType {

	/**
	 * The request and response classes given here select the types the shared processing reads and
	 * returns. A TissFault it raises is not caught and becomes a SOAP fault.
	 */
	@Override
	public ProtocoloRecebimentoRecursoWS tissRecursoGlosaOperation(LoteRecursoGlosaWS loteRecursoGlosaWS) throws TissFault {
		ProtocoloRecebimentoRecursoWS result =  commonMessageProcess(
				LoteRecursoGlosaWS.class,
				ProtocoloRecebimentoRecursoWS.class,
				loteRecursoGlosaWS);

		return result;
	}
}
