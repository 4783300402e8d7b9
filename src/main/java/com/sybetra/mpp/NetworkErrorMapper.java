/*
 * Maps each transport failure type to an MppError with the matching MppErrorCode, keeping the
 * message.
 */
package com.sybetra.mpp;

/**
 * Turns a transport failure into the MppError that a request reports.
 */
class NetworkErrorMapper extends ExceptionErrorMapper {

    @Override
    public Object createResult(NetworkErrorType type, String message) {
        switch (type) {
            case UNKNOWN_HOST:
                return new MppErrorImpl(MppErrorCode.UNKNOWN_HOST, message);
            case NETWORK_TIMEOUT:
                return new MppErrorImpl(MppErrorCode.NETWORK_TIMEOUT, message);
            case NO_NETWORK_CONNECTION:
                return new MppErrorImpl(MppErrorCode.NO_NETWORK_CONNECTION, message);
            case GENERIC_NETWORK_PROBLEM:
                return new MppErrorImpl(MppErrorCode.GENERIC_NETWORK_PROBLEM, message);
            // All three SSL failures (handshake, key management, missing algorithm) are reported
            // as SSL_HANDSHAKE_FAILED, so a caller cannot tell them apart by code.
            case SSL_HANDSHAKE_FAILED:
            case SSL_KEY_MANAGEMENT_ERROR:
            case SSL_NO_SUCH_ALGORITHM:
                return new MppErrorImpl(MppErrorCode.SSL_HANDSHAKE_FAILED, message);
            // Any type not listed above becomes INTERNAL_ERROR.
            default:
                return new MppErrorImpl(MppErrorCode.INTERNAL_ERROR, message);
        }
    }
}
