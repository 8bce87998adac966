/*
 * Publishes the tissCancelaGuia SOAP service as a stateless EJB endpoint that passes each
 * CancelaGuiaWS request to the inherited common processing and returns its ReciboCancelaGuiaWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.CancelaGuiaWS;
import br.gov.ans.tissnet.ws.v30401.ReciboCancelaGuiaWS;
import br.gov.ans.tissnet.ws.v30401.TissCancelaGuiaPortType;
import br.gov.ans.tissnet.ws.v30401.TissFault;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * As a stateless bean, the container may route any call to any pooled instance, so no per-request
 * state belongs in fields.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisscancelaguia/v30401", serviceName = "tissCancelaGuia", portName = "tissCancelaGuia_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissCancelaGuiaPortType")
public class TISSCancelaGuiaV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissCancelaGuiaPortType {

    public ReciboCancelaGuiaWS tissCancelaGuiaOperation(CancelaGuiaWS cancelaGuiaWS) throws TissFault {

        // The request and response classes go in alongside the request, and the result is returned
        // as received; a TissFault raised there propagates to the caller.
        ReciboCancelaGuiaWS result = commonMessageProcess(CancelaGuiaWS.class, ReciboCancelaGuiaWS.class, cancelaGuiaWS);

        return result;

    }

}
