package com.sybetra.mpp;

/**
 * A response payload that checks its own fields after parsing.
 */
interface Validatable {

    /**
     * @return the error describing the first invalid field, or null when the payload is valid
     */
    MppError validate();
}
