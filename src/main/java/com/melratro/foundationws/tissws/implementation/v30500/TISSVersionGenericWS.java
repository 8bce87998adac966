/*
 * Gives every 3.05.00 endpoint one entry point. It runs the superclass five-argument
 * commonMessageProcess with MensagemTISS as the root class and the VERSION_3_05_00 version string,
 * and turns any exception into a TissFault.
 */
package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.StTissFault;
import br.gov.ans.tissnet.ws.v30500.TissFault;
import br.gov.ans.tissnet.ws.v30500.TissFaultWS;

import com.melratro.foundationws.tissws.implementation.TISSGenericWS;
import com.melratro.saude.tiss.TISSVersion;

/**
 * Generic TISS operations for all classes that are specific for a version
 */
public abstract class TISSVersionGenericWS extends TISSGenericWS {

    protected <T, U> U commonMessageProcess(Class<T> sourceClass, Class<U> responseClass, T sourceMessage) throws TissFault {
        try {

            U result = commonMessageProcess(sourceClass, responseClass, MensagemTISS.class, sourceMessage, TISSVersion.VERSION_3_05_00.versionString());
            return result;

        } catch (Exception e) {

            e.printStackTrace();

            TissFaultWS faultWS = new TissFaultWS();
            faultWS.setTissFault(StTissFault.ERRO_INESPERADO_SERVIDOR);

            // After the stack trace is printed to standard error, the new fault gets the
            // ERRO_INESPERADO_SERVIDOR code. It takes e's message and e's own cause rather than e
            // itself.
            throw new TissFault(e.getMessage(), faultWS, e.getCause());
        }
    }

}
