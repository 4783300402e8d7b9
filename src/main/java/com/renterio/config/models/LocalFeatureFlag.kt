/*
 * A fixed set of feature flags; each constant's built-in enum name fulfils FeatureFlag.name.
 */
package com.renterio.config.models

enum class LocalFeatureFlag: FeatureFlag {
    SUBSCRIPTION_CHECKLIST,
    STONEFRUIT,
    IS_ADDING_PHOTO_ENABLED,
    CASH_ISA_REPEAT_DEPOSITS,
    CASH_ISA_SUBSCRIPTIONS,
    SPEND_TRACKER_MANAGE_TRANSACTIONS;
}
