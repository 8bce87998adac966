/*
 * Publishes the TissComunicacaoBeneficiarioPortType operation as a stateless session bean
 * endpoint. Each ComunicacaoBeneficiarioWS request is handed to the inherited
 * commonMessageProcess, along with the request and response classes.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.ComunicacaoBeneficiarioWS;
import br.gov.ans.tissnet.ws.v30500.ReciboComunicacaoWS;
import br.gov.ans.tissnet.ws.v30500.TissComunicacaoBeneficiarioPortType;
import br.gov.ans.tissnet.ws.v30500.TissFault;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The endpoint interface, namespace, port and service names here must match the port type
 * implemented below, or deployment cannot bind the operation.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissComunicacaoBeneficiarioPortType", 
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisscomunicacaobeneficiario/v30500", 
			portName = "tissComunicacaoBeneficiario_Port", 
			serviceName = "tissComunicacaoBeneficiario")
@Stateless
public class TISSComunicacaoBeneficiarioV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissComunicacaoBeneficiarioPortType {
	/**
	 * Returns whatever ReciboComunicacaoWS the shared processing builds; a TissFault from it is
	 * not caught here and reaches the caller as a SOAP fault.
	 */
	@Override
	public ReciboComunicacaoWS tissComunicacaoBeneficiarioOperation(ComunicacaoBeneficiarioWS comunicacaoBeneficiarioWS) throws TissFault {
		ReciboComunicacaoWS result =  commonMessageProcess(
				ComunicacaoBeneficiarioWS.class,
				ReciboComunicacaoWS.class,
				comunicacaoBeneficiarioWS);

		return result;
	}
}
