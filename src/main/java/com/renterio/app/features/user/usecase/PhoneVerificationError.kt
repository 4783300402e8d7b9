package com.renterio.app.features.user.usecase

import com.renterio.core.Failure

enum class PhoneVerificationError {
    INVALID_NUMBER,
    EXHAUSTED_ATTEMPTS,
    VERIFICATION_FAILED,
    HAS_ALREADY_VERIFIED,
    /**
     * Fallback for every status not matched below, so a 500 or 404 yields UNKNOWN.
     */
    UNKNOWN;

    companion object {
        // Maps the HTTP status of a failed verification call to an error kind
        fun checkFailureCode(failure: Failure.Error) : PhoneVerificationError
                = when (failure.status) {
            422 -> INVALID_NUMBER
            409 -> HAS_ALREADY_VERIFIED
            410 -> EXHAUSTED_ATTEMPTS
            403 -> VERIFICATION_FAILED
            else -> UNKNOWN
        }
    }
}
