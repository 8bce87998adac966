package com.melratro.foundationws.tissws.implementation.v30500;

/**
 * Implementation of TISS message operations to execute methods in specific version
 */
public class TISSStandardV_3_05_00WS extends TISSVersionGenericWS {

    @Override
    protected boolean requiresSecurity() {
        // Every 3.05.00 endpoint extending this class inherits this false.
        return false;
    }

}
