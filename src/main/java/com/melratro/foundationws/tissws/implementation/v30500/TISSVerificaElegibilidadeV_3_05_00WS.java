/*
 * Offers the TISS 3.05.00 eligibility check as a stateless SOAP endpoint. Its operation forwards
 * the PedidoElegibilidadeWS request to the inherited three-argument commonMessageProcess and
 * returns the RespostaElegibilidadeWS it yields.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.PedidoElegibilidadeWS;
import br.gov.ans.tissnet.ws.v30500.RespostaElegibilidadeWS;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissVerificaElegibilidadePortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

/**
 * Serviço para a transação VERIFICA_ELEGIBILIDADE
 */
@Stateless
@WebService(serviceName = "tissVerificaElegibilidade", portName = "tissVerificaElegibilidade_Port", targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissverificaelegibilidade/v30500", endpointInterface = "br.gov.ans.tissnet.ws.v30500.TissVerificaElegibilidadePortType")
public class TISSVerificaElegibilidadeV_3_05_00WS extends TISSStandardV_3_05_00WS implements TissVerificaElegibilidadePortType {

    @Override
    public RespostaElegibilidadeWS tissVerificaElegibilidadeOperation(PedidoElegibilidadeWS pedidoElegibilidade) throws TissFault {
        // The request and response classes given here drive the shared conversion. Any exception
        // inside arrives as a TissFault marked ERRO_INESPERADO_SERVIDOR.
        RespostaElegibilidadeWS result = commonMessageProcess(PedidoElegibilidadeWS.class, RespostaElegibilidadeWS.class, pedidoElegibilidade);
        return result;
    }

}
