/*
 * Publishes the tissRecursoGlosa SOAP service as a stateless EJB endpoint that hands each
 * LoteRecursoGlosaWS request to the inherited common processing and returns a
 * ProtocoloRecebimentoRecursoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.LoteRecursoGlosaWS;
import br.gov.ans.tissnet.ws.v30401.ProtocoloRecebimentoRecursoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissRecursoGlosaPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * A stateless bean may be pooled and shared across calls by the container, so nothing specific to
 * one request may be kept in fields.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissrecursoglosa/v30401", serviceName = "tissRecursoGlosa", portName = "tissRecursoGlosa_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissRecursoGlosaPortType")
public class TISSRecursoGlosaV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissRecursoGlosaPortType {

    public ProtocoloRecebimentoRecursoWS tissRecursoGlosaOperation(LoteRecursoGlosaWS loteRecursoGlosaWS) throws TissFault {

        // The request and reply classes are passed with the request, and the result, or a
        // TissFault raised there, reaches the caller directly.
        ProtocoloRecebimentoRecursoWS result = commonMessageProcess(LoteRecursoGlosaWS.class, ProtocoloRecebimentoRecursoWS.class, loteRecursoGlosaWS);

        return result;

    }

}
