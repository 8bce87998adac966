/*
 * Publishes the tissSolicitacaoProcedimento SOAP service as a stateless EJB endpoint, with a
 * JAX-WS handler chain attached, that passes each SolicitacaoProcedimentoWS request to the
 * inherited common processing and returns an AutorizacaoProcedimentoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.AutorizacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoProcedimentoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissSolicitacaoProcedimentoPortType;

import javax.ejb.Stateless;
import javax.jws.HandlerChain;
import javax.jws.WebService;

/**
 * The handlers listed in handler-chain.xml, resolved relative to this class, process every inbound
 * and outbound message of this endpoint before and after the operation runs.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaoprocedimento/v30401", serviceName = "tissSolicitacaoProcedimento", portName = "tissSolicitacaoProcedimento_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissSolicitacaoProcedimentoPortType")
@HandlerChain(file="handler-chain.xml")
public class TISSSolicitacaoProcedimentoV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissSolicitacaoProcedimentoPortType {

	@Override
    public AutorizacaoProcedimentoWS tissSolicitacaoProcedimentoOperation(SolicitacaoProcedimentoWS solicitacaoProcedimento) throws TissFault {

        // The shared processing receives the request and reply classes with the request, and its
        // AutorizacaoProcedimentoWS reply is returned as received.
        AutorizacaoProcedimentoWS result = commonMessageProcess(SolicitacaoProcedimentoWS.class, AutorizacaoProcedimentoWS.class, solicitacaoProcedimento);

        return result;

    }

}
