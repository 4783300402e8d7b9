package com.renterio.crypto.domain.models

/**
 * Represents the status of a crypto user
 */
enum class CryptoStatus {
    /**
     * Ordinals follow declaration order, so reordering entries changes ordinal-based comparisons.
     */
    ONBOARDING_NOT_STARTED,
    NEEDS_DATA,
    PENDING_KYC,
    NEEDS_KYC,
    ACTIVE,
    VERIFIED,
    COMPLETED,
    ERRORED,
    NOT_ALLOWED,
    NONE,

}
