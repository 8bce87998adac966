/*
 * Publishes the TissLoteAnexoPortType operation as a stateless session bean endpoint. Each
 * LoteAnexoWS request goes to the inherited commonMessageProcess, and the resulting
 * ProtocoloRecebimentoAnexoWS is returned.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.LoteAnexoWS;
import br.gov.ans.tissnet.ws.v30500.ProtocoloRecebimentoAnexoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissLoteAnexoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The namespace, port and service names set the endpoint identity that clients of this port type
 * address.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissLoteAnexoPortType",
		targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissloteanexo/v30500", 
		portName = "tissLoteAnexo_Port", 
		serviceName = "tissLoteAnexo")
@Stateless
public class TISSLoteAnexoV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissLoteAnexoPortType {
	
	/**
	 * The class pair tells the shared processing which request type it receives and which response
	 * type it must produce; any TissFault passes through uncaught.
	 */
	@Override
	public ProtocoloRecebimentoAnexoWS tissLoteAnexoOperation(LoteAnexoWS loteAnexoWS) throws TissFault {
		ProtocoloRecebimentoAnexoWS result = commonMessageProcess(
				LoteAnexoWS.class,
				ProtocoloRecebimentoAnexoWS.class,
				loteAnexoWS);

		return result;
	}
	
}
