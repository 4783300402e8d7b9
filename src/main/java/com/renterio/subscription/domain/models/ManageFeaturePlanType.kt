/*
 * Enumerates a second set of feature kinds, sharing several names with FeaturePlanType.
 */
package com.renterio.subscription.domain.models

enum class ManageFeaturePlanType {
    INTEREST, CUSTOMISABLE_POCKETS, RAINY, FTW, ONE_PENNY,
    INVESTMENTS, CARD, UNKNOWN, LIVE_SUPPORT, NAUGHTY_RULE, SPEND_TRACKER
}
