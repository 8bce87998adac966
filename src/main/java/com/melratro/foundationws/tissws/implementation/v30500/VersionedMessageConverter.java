package com.melratro.foundationws.tissws.implementation.v30500;

import br.gov.ans.tissnet.ws.v30500.MensagemTISS;
import br.gov.ans.tissnet.ws.v30500.ObjectFactory;

import com.melratro.foundationws.tissws.implementation.MessageConverter;

/**
 * Base class to conversions between MensagemTISS and tipos_v30500 service messages
 * 
 * @param <U> tipos_v30500 service message class
 */
public abstract class VersionedMessageConverter<U> extends MessageConverter<MensagemTISS, U> {

    /**
     * A single factory created at class load and shared by every converter of this version.
     */
    protected static final ObjectFactory tissFactory = new ObjectFactory();

    @Override
    protected Class<? extends MensagemTISS> getRootClass() {
        return MensagemTISS.class;
    }
}
