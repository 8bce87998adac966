/*
 * Publishes the tissLoteGuias SOAP service as a stateless EJB endpoint that passes each
 * LoteGuiasWS request to the inherited common processing and returns a ProtocoloRecebimentoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.LoteGuiasWS;
import br.gov.ans.tissnet.ws.v30401.ProtocoloRecebimentoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissLoteGuiasPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * Clients reach this endpoint through the namespace, service and port names given here, and the
 * operation's contract comes from TissLoteGuiasPortType.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissloteguias/v30401", serviceName = "tissLoteGuias", portName = "tissLoteGuias_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissLoteGuiasPortType")
public class TISSLoteGuiasV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissLoteGuiasPortType {

    public ProtocoloRecebimentoWS tissLoteGuiasOperation(LoteGuiasWS loteGuiasWS) throws TissFault {

        // The shared processing gets the request and reply classes with the request, and the reply
        // it builds is returned as received.
        ProtocoloRecebimentoWS result = commonMessageProcess(LoteGuiasWS.class, ProtocoloRecebimentoWS.class, loteGuiasWS);

        return result;
    }

}
