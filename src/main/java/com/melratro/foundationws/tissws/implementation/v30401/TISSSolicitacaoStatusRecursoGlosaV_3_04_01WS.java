/*
 * Answers a status request for a recurso de glosa protocol over a stateless SOAP endpoint, bound
 * to the TissSolicitacaoStatusProtocoloRecursoPortType interface. It delegates the whole exchange
 * to the inherited commonMessageProcess.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.SituacaoProtocoloRecursoWS;
import br.gov.ans.tissnet.ws.v30401.SolicitacaoStatusRecursoGlosaWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusProtocoloRecursoPortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

@Stateless
@WebService(portName = "tissSolicitacaoStatusProtocoloRecurso_Port", serviceName = "tissSolicitacaoStatusProtocoloRecurso", targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tisssolicitacaostatusprotocolorecurso/v30401", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissSolicitacaoStatusProtocoloRecursoPortType")
public class TISSSolicitacaoStatusRecursoGlosaV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissSolicitacaoStatusProtocoloRecursoPortType 
{

    @Override
    public SituacaoProtocoloRecursoWS tissSolicitacaoStatusProtocoloRecursoOperation(SolicitacaoStatusRecursoGlosaWS solicitacaoStatusProtocoloRecurso) throws TissFault 
    {
        // The result is returned directly. Errors raised during processing are already converted
        // to a TissFault with an unexpected-server-error code by the version base class.
        return commonMessageProcess(SolicitacaoStatusRecursoGlosaWS.class, SituacaoProtocoloRecursoWS.class, solicitacaoStatusProtocoloRecurso);
    }

}
