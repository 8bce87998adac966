/*
 * Pins the generic message processing to the 3.04.01 envelope type MensagemTISS and to the
 * VERSION_3_04_01 version string. Every failure is turned into the fault type that the service
 * interfaces declare.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.StTissFault;
import br.gov.ans.tissnet.ws.v30401.TissFault;
import br.gov.ans.tissnet.ws.v30401.TissFaultWS;

import com.melratro.foundationws.tissws.implementation.TISSGenericWS;
import com.melratro.saude.tiss.TISSVersion;

public abstract class TISSVersionGenericWS extends TISSGenericWS 
{
    protected <T,U> U commonMessageProcess (Class<T> sourceClass, Class<U> responseClass, T sourceMessage) throws TissFault {
        try 
        {
            U result = commonMessageProcess (sourceClass, responseClass, 
                    MensagemTISS.class, sourceMessage, TISSVersion.VERSION_3_04_01.versionString());
            return result;
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            // Any exception becomes a TissFault flagged ERRO_INESPERADO_SERVIDOR. The fault
            // carries the exception's message, and it carries e.getCause() rather than e itself as
            // its cause.
            TissFaultWS faultWS = new TissFaultWS();
            faultWS.setTissFault(StTissFault.ERRO_INESPERADO_SERVIDOR);
            throw new TissFault (e.getMessage(), faultWS, e.getCause());
        }        
    }
    
}
