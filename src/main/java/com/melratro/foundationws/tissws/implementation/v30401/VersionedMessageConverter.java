/*
 * Binds the generic MessageConverter to the 3.04.01 MensagemTISS envelope type. It gives every
 * subclass one shared static ObjectFactory for building envelope parts.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

import br.gov.ans.tissnet.ws.v30401.MensagemTISS;
import br.gov.ans.tissnet.ws.v30401.ObjectFactory;

import com.melratro.foundationws.tissws.implementation.MessageConverter;

public abstract class VersionedMessageConverter<U> extends MessageConverter<MensagemTISS, U>
{
    protected static final ObjectFactory tissFactory = new ObjectFactory();
    
    @Override
    protected Class<? extends MensagemTISS> getRootClass() 
    {
        return MensagemTISS.class;
    } 
    
}
