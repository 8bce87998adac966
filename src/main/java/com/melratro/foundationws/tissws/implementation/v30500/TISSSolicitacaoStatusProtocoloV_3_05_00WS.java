/*
 * Serves the TISS 3.05.00 protocol-status query as a stateless SOAP endpoint whose only operation
 * delegates to the inherited three-argument commonMessageProcess and returns its result. The
 * shared parent supplies the version-specific handling, and its requiresSecurity returns false.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.SituacaoProtocoloWS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoStatusProtocoloWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusProtocoloPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * Serviço para a transação SOLIC_STATUS_PROTOCOLO
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusprotocolo/v30500", endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusProtocoloPortType", portName = "tissSolicitacaoStatusProtocolo_Port", serviceName = "tissSolicitacaoStatusProtocolo")
public class TISSSolicitacaoStatusProtocoloV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissSolicitacaoStatusProtocoloPortType {

    @Override
    public SituacaoProtocoloWS tissSolicitacaoStatusProtocoloOperation(SolicitacaoStatusProtocoloWS solicitacaoStatusProtocolo) throws TissFault {
        // Passing SolicitacaoStatusProtocoloWS and SituacaoProtocoloWS fixes the input and output
        // types of the conversion. Any exception inside surfaces as a TissFault with
        // ERRO_INESPERADO_SERVIDOR.
        SituacaoProtocoloWS result = commonMessageProcess(SolicitacaoStatusProtocoloWS.class, SituacaoProtocoloWS.class, solicitacaoStatusProtocolo);
        return result;
    }

}
