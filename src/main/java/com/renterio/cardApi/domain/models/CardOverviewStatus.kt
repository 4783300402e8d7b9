package com.renterio.cardApi.domain.models

/**
 * The first five constants share names with CardStatus. The last three describe situations that a
 * single card's status cannot express.
 */
enum class CardOverviewStatus {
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

    /**
     * Indicates that user's current subscription plan does not allow for card usage
     */
    INSUFFICIENT_SUBSCRIPTION_PLAN,

    /**
     * Indicates that the user does not have a card assigned to them.
     */
    NO_CARD,

    /**
     * Indicates that a card has been reissued and replaced an old card. In this state the CardOverview should redirect to the new cards activation
     * page.
     */
    ACTIVATED_REISSUED,
}
