/*
 * Publishes the tissSolicitacaoDemonstrativoRetorno SOAP service as a stateless EJB endpoint that
 * passes each SolicitacaoDemonstrativoRetornoWS request to the inherited common processing and
 * returns a DemonstrativoRetornoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.DemonstrativoRetornoWS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoDemonstrativoRetornoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissSolicitacaoDemonstrativoRetornoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The endpoint is addressed by the namespace, service and port names given here, and it implements
 * the operation declared by TissSolicitacaoDemonstrativoRetornoPortType.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaodemonstrativoretorno/v30401", serviceName = "tissSolicitacaoDemonstrativoRetorno", portName = "tissSolicitacaoDemonstrativoRetorno_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissSolicitacaoDemonstrativoRetornoPortType")
public class TISSSolicitacaoDemonstrativoRetornoV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissSolicitacaoDemonstrativoRetornoPortType {

    public DemonstrativoRetornoWS tissSolicitacaoDemonstrativoRetornoOperation(SolicitacaoDemonstrativoRetornoWS solicitacaoDemonstrativoRetornoWS) throws TissFault {

        // The shared processing is given the request class, the expected reply class and the
        // request. Its DemonstrativoRetornoWS is returned as received, and a TissFault raised
        // there propagates.
        DemonstrativoRetornoWS result = commonMessageProcess(SolicitacaoDemonstrativoRetornoWS.class, DemonstrativoRetornoWS.class, solicitacaoDemonstrativoRetornoWS);

        return result;

    }

}
