package com.sybetra.mpp;

/**
 * Turns a thrown exception into the value that BaseRequest.send() returns as its failure.
 */
interface ExceptionMapper {
    /**
     * Maps an exception into a failure value.
     *
     * @param exception that will be mapped
     * @return mapped failure value
     */
    Object mapException(Exception exception);
}
