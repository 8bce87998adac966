/*
 * Publishes the TISS 3.05.00 authorization-status request as a stateless SOAP endpoint. Its one
 * operation hands the request to the inherited three-argument commonMessageProcess along with the
 * request and response classes, and returns what that produces. The parent class
 * TISSStandardV_3_05_00WS answers false to requiresSecurity.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.SituacaoAutorizacaoWS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoStatusAutorizacaoWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusAutorizacaoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * Serviço para a transação SOLICITA_STATUS_AUTORIZACAO
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusautorizacao/v30500", endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusAutorizacaoPortType", portName = "tissSolicitacaoStatusAutorizacao_Port", serviceName = "tissSolicitacaoStatusAutorizacao")
public class TISSSolicitacaoStatusAutorizacaoV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissSolicitacaoStatusAutorizacaoPortType {

    @Override
    public SituacaoAutorizacaoWS tissSolicitacaoStatusAutorizacaoOperation(SolicitacaoStatusAutorizacaoWS solicitacaoStatusAutorizacaoWS) throws TissFault {
        // The two class arguments tell the shared pipeline which type to convert from and which to
        // build. Any exception raised there comes back as a TissFault carrying
        // ERRO_INESPERADO_SERVIDOR.
        SituacaoAutorizacaoWS result = commonMessageProcess(SolicitacaoStatusAutorizacaoWS.class, SituacaoAutorizacaoWS.class, solicitacaoStatusAutorizacaoWS);
        return result;
    }

}
