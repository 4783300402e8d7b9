package com.renterio.cardApi.domain.models

/**
 * Constants are matched to JSON by name, so renaming one changes what is read and written. UNKNOWN
 * is a declared value, not an automatic fallback.
 */
enum class CardStatus {
    /**
     * Indicates that the card has not yet been activated
     */
    INACTIVE,

    /**
     * Indicates that the card is active and ready for use
     */
    ACTIVE,

    /**
     * Indicates that the card has been frozen and cannot be used for transactions
     */
    FROZEN,

    /**
     * Indicates that the card has been cancelled and cannot be used for transactions
     */
    CANCELLED,

    /**
     * Default state for cards lacking information. In most use cases, this state should not be considered an actionable state
     */
    UNKNOWN,
}
