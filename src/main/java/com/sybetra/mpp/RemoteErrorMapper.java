/*
 * Converts a server error into a local MppError code and carries the response trace id on every
 * result.
 */
package com.sybetra.mpp;

final class RemoteErrorMapper {

    private static final String TAG = "j1";

    private RemoteErrorMapper() {
    }

    public static MppError fromRemoteError(RemoteError remoteError, String traceId) {
        // A missing error object gives 501 with no description. An absent code, or one Gson could
        // not read into the enum, gives 508 with the server's description.
        if (remoteError == null) {
            return new MppErrorImpl(501, null, traceId);
        }

        MppLogger.logMessage(TAG, "wrap(): errorCode= %s, description= %s", remoteError.getCode(), remoteError.getDescription());

        if (remoteError.getCode() == null) {
            return new MppErrorImpl(508, remoteError.getDescription(), traceId);
        }

        switch (remoteError.getCode()) {
            case VALIDATION_FAILED:
                String description = remoteError.getDescription();
                // Field errors are appended to the description. For example, "Validation failed"
                // with one field error cardId / "too long" becomes "Validation failed; cardId; too
                // long".
                if (remoteError.getFieldErrors() != null && remoteError.getFieldErrors().length > 0) {
                    StringBuilder descriptionStringBuilder = new StringBuilder();
                    descriptionStringBuilder.append(remoteError.getDescription());
                    for (FieldError fieldError : remoteError.getFieldErrors()) {
                        descriptionStringBuilder.append("; ").append(fieldError.getField()).append("; ").append(fieldError.getMessage());
                    }
                    description = descriptionStringBuilder.toString();
                }
                return createError(601, description, traceId);
            // All five API key id header problems share 603; trace id header problems get 604 and
            // secret header problems 605.
            case MEA_API_KEY_ID_HEADER_IS_MISSING:
            case MEA_API_KEY_ID_HEADER_INVALID_FORMAT:
            case MEA_API_KEY_ID_HEADER_INVALID_VALUE:
            case MEA_API_KEY_ID_HEADER_IS_BLOCKED:
            case MEA_API_KEY_ID_HEADER_MAX_SIMULTANEOUS_CONNECTIONS_EXCEEDED:
                return createError(603, remoteError.getDescription(), traceId);
            case MEA_TRACE_ID_HEADER_IS_MISSING:
            case MEA_TRACE_ID_HEADER_INVALID_FORMAT:
            case MEA_TRACE_ID_HEADER_DUPLICATE_REQUEST:
                return createError(604, remoteError.getDescription(), traceId);
            case MEA_SECRET_HEADER_IS_MISSING:
            case MEA_SECRET_HEADER_INVALID_VALUE:
                return createError(605, remoteError.getDescription(), traceId);
            // Gateway timeout, temporary unavailability and the two upstream validation or
            // security-config failures get 606, 607 and 608. Any other recognised code falls back
            // to 508.
            case GATEWAY_TIMEOUT:
                return createError(606, remoteError.getDescription(), traceId);
            case MASTERCARD_TEMPORARY_UNAVAILABLE:
                return createError(607, remoteError.getDescription(), traceId);
            case MASTERCARD_VALIDATION_FAILED:
            case MASTERCARD_INVALID_SECURITY_CONFIG:
                return createError(608, remoteError.getDescription(), traceId);
            default:
                return createError(508, remoteError.getDescription(), traceId);
        }
    }

    private static MppError createError(int errorCode, String description, String traceId) {
        return new MppErrorImpl(errorCode, description, traceId);
    }
}
