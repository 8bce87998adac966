/*
 * Answers an authorization-status request over a stateless SOAP endpoint. It hands the incoming
 * SolicitacaoStatusAutorizacaoWS to the inherited commonMessageProcess and returns the
 * SituacaoAutorizacaoWS that comes back. The parent class returns false from requiresSecurity, and
 * any exception reaches the caller as a TissFault.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.SituacaoAutorizacaoWS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoStatusAutorizacaoWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusAutorizacaoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

@Stateless
@WebService(portName = "tissSolicitacaoStatusAutorizacao_Port", serviceName = "tissSolicitacaoStatusAutorizacao", targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusautorizacao/v30401", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusAutorizacaoPortType")
public class TISSSolicitacaoStatusAutorizacaoV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissSolicitacaoStatusAutorizacaoPortType 
{

    @Override
    public SituacaoAutorizacaoWS tissSolicitacaoStatusAutorizacaoOperation(SolicitacaoStatusAutorizacaoWS solicitacaoStatusAutorizacaoWS) throws TissFault 
    {
        // The two class literals tell the generic processing which type the request is and which
        // type the reply must be built as.
        SituacaoAutorizacaoWS result = commonMessageProcess (SolicitacaoStatusAutorizacaoWS.class, 
                SituacaoAutorizacaoWS.class, solicitacaoStatusAutorizacaoWS);
        return result;
    }

}
