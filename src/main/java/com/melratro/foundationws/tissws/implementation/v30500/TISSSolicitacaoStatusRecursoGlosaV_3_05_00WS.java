/*
 * Exposes the TISS 3.05.00 glosa-appeal status query as a stateless SOAP endpoint. The request
 * class is SolicitacaoStatusRecursoGlosaWS, while the port type and operation carry the
 * ProtocoloRecurso names. The operation simply returns what the inherited three-argument
 * commonMessageProcess produces.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.SituacaoProtocoloRecursoWS;
import br.gov.ans.tissnet.ws.v30500.SolicitacaoStatusRecursoGlosaWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusProtocoloRecursoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * Serviço para a transação SOLIC_STATUS_RECURSO_GLOSA
 */
@Stateless
@WebService(targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusprotocolorecurso/v30500", endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissSolicitacaoStatusProtocoloRecursoPortType", portName = "tissSolicitacaoStatusProtocoloRecurso_Port", serviceName = "tissSolicitacaoStatusProtocoloRecurso")
public class TISSSolicitacaoStatusRecursoGlosaV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissSolicitacaoStatusProtocoloRecursoPortType {

    @Override
    public SituacaoProtocoloRecursoWS tissSolicitacaoStatusProtocoloRecursoOperation(SolicitacaoStatusRecursoGlosaWS solicitacaoStatusProtocoloRecurso) throws TissFault {
        // The result is returned directly, typed as SituacaoProtocoloRecursoWS by the class
        // argument. A failure inside becomes a TissFault with ERRO_INESPERADO_SERVIDOR.
        return commonMessageProcess(SolicitacaoStatusRecursoGlosaWS.class, SituacaoProtocoloRecursoWS.class, solicitacaoStatusProtocoloRecurso);
    }

}
