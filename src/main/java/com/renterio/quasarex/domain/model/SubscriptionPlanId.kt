package com.renterio.quasarex.domain.model

/**
 * Strongly-typed enum for subscription plan identifiers.
 *
 * @property value The backend string identifier for this subscription plan
 */
enum class SubscriptionPlanId(
    val value: String,
) {
    /**
     * Parsing matches these strings, not the constant names.
     */
    PRO_UK("pro_uk"),
    PRO_EU("pro_eu"),
    ULTRA_OB("ultra_ob"),
    ULTRA_MANUAL("ultra_manual"),
    PREMIUM_UK("premium_uk"),
    PREMIUM_EU("premium_eu"),
    ;

    /**
     * Unlike MissionId.fromMission, this has no fallback: any unmatched or differently cased
     * string throws, so callers must handle it.
     */
    companion object {
        /**
         * Converts a backend subscriptionType string to strongly-typed SubscriptionPlanId.
         *
         * @param value The subscription type string from backend
         * @return Corresponding SubscriptionPlanId
         * @throws NoSuchElementException if the subscription type is unknown
         */
        fun fromSubscriptionType(value: String): SubscriptionPlanId =
            entries.first { planId ->
                planId.value == value
            }
    }
}
