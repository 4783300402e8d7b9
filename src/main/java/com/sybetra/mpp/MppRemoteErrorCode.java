package com.sybetra.mpp;

import androidx.annotation.Keep;

/**
 * <p>Remote error codes</p>
 */
@Keep
enum MppRemoteErrorCode
{
    VALIDATION_FAILED,
    MEA_API_KEY_ID_HEADER_IS_MISSING, // When API Key ID is missing in request
    MEA_API_KEY_ID_HEADER_INVALID_FORMAT, // When API Key has invalid format
    MEA_API_KEY_ID_HEADER_INVALID_VALUE, // When API Key ID has invalid value
    MEA_API_KEY_ID_HEADER_IS_BLOCKED, // When API Key ID is blocked
    MEA_API_KEY_ID_HEADER_MAX_SIMULTANEOUS_CONNECTIONS_EXCEEDED, // When connections limit has been exceeded for the API Key ID

    MEA_TRACE_ID_HEADER_IS_MISSING, // When Trace ID is missing in request
    MEA_TRACE_ID_HEADER_INVALID_FORMAT, // When Trace ID has invalid format
    /**
     * Sending a request again with the same Trace ID produces this code.
     */
    MEA_TRACE_ID_HEADER_DUPLICATE_REQUEST, // When request with the same Trace ID has already been processed

    MEA_SECRET_HEADER_IS_MISSING, // When secret is missing in request
    MEA_SECRET_HEADER_INVALID_VALUE, // When secret has invalid value

    BAD_REQUEST,
    INTERNAL_SERVER_ERROR,
    ISSUER_INVALID_INTERNAL_CONFIGURATION,

    // Mastercard and gateway error codes
    MASTERCARD_INVALID_SECURITY_CONFIG,
    MASTERCARD_TEMPORARY_UNAVAILABLE,
    MASTERCARD_VALIDATION_FAILED,
    GATEWAY_TIMEOUT,
}
