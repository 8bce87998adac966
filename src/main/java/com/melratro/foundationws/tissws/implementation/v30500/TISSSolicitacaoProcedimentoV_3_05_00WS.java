/*
 * Publishes the TissSolicitacaoProcedimentoPortType operation as a stateless session bean
 * endpoint. Each SolicitacaoProcedimentoWS request goes to the inherited commonMessageProcess,
 * which yields an AutorizacaoProcedimentoWS reply.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.AutorizacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissSolicitacaoProcedimentoPortType;

import javax.ejb.Stateless;
import javax.jws.HandlerChain;
import javax.jws.WebService;

/**
 * Of the endpoints here, only this one declares HandlerChain. The handlers listed in
 * handler-chain.xml, located relative to this class, run on its inbound and outbound SOAP messages
 * around the operation.
 */
@WebService(endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissSolicitacaoProcedimentoPortType", 
			targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaoprocedimento/v30500", 
			portName = "tissSolicitacaoProcedimento_Port", 
			serviceName = "tissSolicitacaoProcedimento")
@Stateless
@HandlerChain(file = "handler-chain.xml")
public class TISSSolicitacaoProcedimentoV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissSolicitacaoProcedimentoPortType {

	/**
	 * The response type, AutorizacaoProcedimentoWS, is the one ServiceAuthorizationConverter maps
	 * to and from MensagemTISS. A TissFault from the shared processing is not caught here.
	 */
	@Override
	public AutorizacaoProcedimentoWS tissSolicitacaoProcedimentoOperation(SolicitacaoProcedimentoWS solicitacaoProcedimento) throws TissFault {
		AutorizacaoProcedimentoWS result =  commonMessageProcess(
				SolicitacaoProcedimentoWS.class,
				AutorizacaoProcedimentoWS.class,
				solicitacaoProcedimento);

		return result;
	}

}
