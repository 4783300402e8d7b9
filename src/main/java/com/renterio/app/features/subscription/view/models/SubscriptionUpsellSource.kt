/*
 * Names where a subscription upsell started, with one value for each feature or screen.
 */
package com.renterio.app.features.subscription.view.models

enum class SubscriptionUpsellSource {
    DIAGNOSTICS,
    CASHBACK,
    BUDGET_CONTROL,
    INVESTING,
    UNLIMITED_POCKETS,
    POCKET_CUSTOMIZATION,
    FTW_WEEK_CHALLENGE,
    RAINY_DAY,
    FOR_YOU,
    INTEREST,
    PAY_DAY,
    BRAIN
}
