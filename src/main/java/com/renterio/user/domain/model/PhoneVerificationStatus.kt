package com.renterio.user.domain.model

/**
 * Verification state of a [PhoneNumber].
 */
enum class PhoneVerificationStatus {
    PENDING,
    SUCCEEDED,
    FAILED,
    /**
     * PhoneNumber uses UNVERIFIED as its default when verificationStatus is absent.
     */
    UNVERIFIED,
}
