/*
 * Answers a protocol-status request over a stateless SOAP endpoint. It passes the
 * SolicitacaoStatusProtocoloWS unchanged to the inherited commonMessageProcess and returns the
 * SituacaoProtocoloWS it produces.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.SituacaoProtocoloWS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoStatusProtocoloWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusProtocoloPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

@Stateless
@WebService(portName = "tissSolicitacaoStatusProtocolo_Port", serviceName = "tissSolicitacaoStatusProtocolo", targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusprotocolo/v30401", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusProtocoloPortType")
public class TISSSolicitacaoStatusProtocoloV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissSolicitacaoStatusProtocoloPortType 
{

    @Override
    public SituacaoProtocoloWS tissSolicitacaoStatusProtocoloOperation(SolicitacaoStatusProtocoloWS solicitacaoStatusProtocolo) throws TissFault 
    {
        // The request class and reply class must match the operation's signature, because
        // commonMessageProcess is generic over both and returns the reply type. Any failure inside
        // surfaces as a TissFault.
        SituacaoProtocoloWS result = commonMessageProcess (SolicitacaoStatusProtocoloWS.class, 
                SituacaoProtocoloWS.class, solicitacaoStatusProtocolo);
        return result;
    }

}
