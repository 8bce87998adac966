/*
 * Publishes the TissSolicitacaoDemonstrativoRetornoPortType operation as a stateless session bean
 * endpoint. Each SolicitacaoDemonstrativoRetornoWS request goes to the inherited
 * commonMessageProcess, and the DemonstrativoRetornoWS it produces is returned.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.DemonstrativoRetornoWS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoDemonstrativoRetornoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissSolicitacaoDemonstrativoRetornoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The namespace, port and service names here fix the published endpoint identity that callers of
 * this port type use.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissSolicitacaoDemonstrativoRetornoPortType",
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaodemonstrativoretorno/v30500", 
			portName = "tissSolicitacaoDemonstrativoRetorno_Port", 
			serviceName = "tissSolicitacaoDemonstrativoRetorno")
@Stateless
public class TISSSolicitacaoDemonstrativoRetornoV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissSolicitacaoDemonstrativoRetornoPortType {
	
	/**
	 * Supplies the request object with its class and the expected response class to the shared
	 * processing. Any TissFault it raises is not caught and is returned to the caller as a SOAP
	 * fault.
	 */
	@Override
	public DemonstrativoRetornoWS tissSolicitacaoDemonstrativoRetornoOperation(
			SolicitacaoDemonstrativoRetornoWS solicitacaoDemonstrativoRetornoWS)
			throws TissFault {
		DemonstrativoRetornoWS result =  commonMessageProcess(
				SolicitacaoDemonstrativoRetornoWS.class,
				DemonstrativoRetornoWS.class,
				solicitacaoDemonstrativoRetornoWS);

		return result;
	}

}
