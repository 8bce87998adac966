/*
 * Base for the 3.04.01 endpoints, which turns off the security requirement.
 */
package com.melratro.foundationws.tissws.implementation.v30401;

public class TISSStandardV_3_04_01WS extends TISSVersionGenericWS 
{
    @Override
    protected boolean requiresSecurity ()
    {
        return false;
    }
}
