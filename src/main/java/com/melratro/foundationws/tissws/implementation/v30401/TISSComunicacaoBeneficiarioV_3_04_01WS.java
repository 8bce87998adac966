/*
 * Publishes the tissComunicacaoBeneficiario SOAP service as a stateless EJB endpoint that hands
 * each ComunicacaoBeneficiarioWS request to the inherited common processing and answers with a
 * ReciboComunicacaoWS.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.ComunicacaoBeneficiarioWS;
import br.gov.ans.tissnet.ws.v30401.ReciboComunicacaoWS;
import br.gov.ans.tissnet.ws.v30401.TissComunicacaoBeneficiarioPortType;
import br.gov.ans.tissnet.ws.v30401.TissFault;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * The service contract comes from TissComunicacaoBeneficiarioPortType, and the namespace, service
 * and port names here fix where clients address the endpoint.
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisscomunicacaobeneficiario/v30401", serviceName = "tissComunicacaoBeneficiario", portName = "tissComunicacaoBeneficiario_Port", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissComunicacaoBeneficiarioPortType")
public class TISSComunicacaoBeneficiarioV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissComunicacaoBeneficiarioPortType {

    @Override
    public ReciboComunicacaoWS tissComunicacaoBeneficiarioOperation(ComunicacaoBeneficiarioWS comunicacaoBeneficiarioWS) throws TissFault {

        // The processing is told both the request class and the expected reply class, and its
        // result is returned as received.
        ReciboComunicacaoWS result = commonMessageProcess(ComunicacaoBeneficiarioWS.class, ReciboComunicacaoWS.class, comunicacaoBeneficiarioWS);

        return result;

    }

}
