/*
 * Publishes the TissCancelaGuiaPortType operation as a stateless session bean endpoint. Each
 * CancelaGuiaWS request goes to the inherited commonMessageProcess, along with the request and
 * response classes, and its ReciboCancelaGuiaWS is returned.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.CancelaGuiaWS;
import br.gov.ans.tissnet.ws.v30500.ReciboCancelaGuiaWS;
import br.gov.ans.tissnet.ws.v30500.TissCancelaGuiaPortType;
import br.gov.ans.tissnet.ws.v30500.TissFault;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * These port and service names, together with the target namespace, fix the published endpoint
 * identity that callers bind to.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissCancelaGuiaPortType", 
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisscancelaguia/v30500", 
			portName = "tissCancelaGuia_Port", 
			serviceName = "tissCancelaGuia")
@Stateless
public class TISSCancelaGuiaV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissCancelaGuiaPortType {


	/**
	 * No fault is caught here, so a TissFault from the shared processing reaches the caller as a
	 * SOAP fault.
	 */
	@Override
	public ReciboCancelaGuiaWS tissCancelaGuiaOperation(
			CancelaGuiaWS cancelaGuiaWS) throws TissFault {
		ReciboCancelaGuiaWS result =  commonMessageProcess(
				CancelaGuiaWS.class,
				ReciboCancelaGuiaWS.class,
				cancelaGuiaWS);

		return result;
	}

}
