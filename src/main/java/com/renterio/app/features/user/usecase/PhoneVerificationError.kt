/*
 * Turns a failed phone verification call into one of a fixed set of error kinds, chosen by the
 * HTTP status code.
 */
package com.renterio.app.features.user.usecase

import com.renterio.core.Failure
import java.net.HttpURLConnection

enum class PhoneVerificationError {
    INVALID_NUMBER,
    EXHAUSTED_ATTEMPTS,
    VERIFICATION_FAILED,
    HAS_ALREADY_VERIFIED,
    /**
     * Fallback for any status not matched below; for example, 500 maps here.
     */
    UNKNOWN;

    companion object {
        // Maps the HTTP status of a failed verification call to an error kind
        fun checkFailureCode(failure: Failure.Error) : PhoneVerificationError
                = when (failure.status) {
            // HttpURLConnection has no constant for 422, so the number is written as a literal.
            422 -> INVALID_NUMBER
            HttpURLConnection.HTTP_CONFLICT -> HAS_ALREADY_VERIFIED
            HttpURLConnection.HTTP_GONE -> EXHAUSTED_ATTEMPTS
            HttpURLConnection.HTTP_FORBIDDEN -> VERIFICATION_FAILED
            else -> UNKNOWN
        }
    }
}
