/*
 * Publishes the tissLoteAnexo SOAP service as a stateless EJB endpoint that hands each LoteAnexoWS
 * request to the inherited common processing and returns a ProtocoloRecebimentoAnexoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.LoteAnexoWS;
import br.gov.ans.tissnet.ws.v30401.ProtocoloRecebimentoAnexoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissLoteAnexoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The container may serve calls from any pooled instance of this stateless bean, so request data
 * must not be kept in fields.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissloteanexo/v30401", serviceName = "tissLoteAnexo", portName = "tissLoteAnexo_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissLoteAnexoPortType")
public class TISSLoteAnexoV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissLoteAnexoPortType {

    public ProtocoloRecebimentoAnexoWS tissLoteAnexoOperation(LoteAnexoWS loteAnexoWS) throws TissFault {

        // Delegates with the request and reply classes so that the shared processing can produce
        // the typed reply, which is returned as received.
        ProtocoloRecebimentoAnexoWS result = commonMessageProcess(LoteAnexoWS.class, ProtocoloRecebimentoAnexoWS.class, loteAnexoWS);

        return result;

    }

}
