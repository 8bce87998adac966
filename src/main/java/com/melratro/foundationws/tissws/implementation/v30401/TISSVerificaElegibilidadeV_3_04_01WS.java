/*
 * Answers an eligibility check over a stateless SOAP endpoint. It forwards the
 * PedidoElegibilidadeWS request to the inherited commonMessageProcess and returns the
 * RespostaElegibilidadeWS built from it. Any exception becomes a TissFault before leaving this
 * method.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.PedidoElegibilidadeWS;
import br.gov.ans.tissnet.ws.v30401.RespostaElegibilidadeWS;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissVerificaElegibilidadePortType;

import javax.ejb.Stateless;
import javax.jws.WebService;

@Stateless
@WebService(portName = "tissVerificaElegibilidade_Port", serviceName = "tissVerificaElegibilidade", targetNamespace = "http://www.ans.gov.br/tiss/ws/tipos/tissverificaelegibilidade/v30401", endpointInterface = "br.gov.ans.tissnet.ws.v30401.TissVerificaElegibilidadePortType")
public class TISSVerificaElegibilidadeV_3_04_01WS extends TISSStandardV_3_04_01WS implements TissVerificaElegibilidadePortType 
{

    @Override
    public RespostaElegibilidadeWS tissVerificaElegibilidadeOperation(PedidoElegibilidadeWS pedidoElegibilidade) throws TissFault 
    {
        RespostaElegibilidadeWS result = commonMessageProcess (PedidoElegibilidadeWS.class,
                RespostaElegibilidadeWS.class, pedidoElegibilidade);
        return result;
    }

}
