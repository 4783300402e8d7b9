/*
 * Lists each place in the app from which a plan upsell can be opened, and it is stored as
 * SubscriptionsPlans.source. Moshi's default enum handling writes the constant name, so renaming a
 * constant changes its JSON form and breaks reading values already stored under the old name.
 */
package com.renterio.subscription.domain.models

enum class SubscriptionUpsellSource {
    BUDGET_CONTROL,
    BUDGET_CONTROL_EXISTING,
    INVESTING,
    UNLIMITED_POCKETS,
    POCKET_CUSTOMIZATION,
    FTW_WEEK_CHALLENGE,
    RAINY_DAY,
    INTEREST,
    UPGRADE_ME,
    POST_ON_BOARDING,
    CHANGE_PLAN,
    STOCKS_ON_BOARDING,
    STOCKS_UNLOCK,
    CARD_TILE,
    STOCKS_BRACKET_1,
    FUNDS_BRACKET_1,
    ETFS_BRACKET_1,
    PENSIONS_BRACKET_1,
    LIVE_INTERCOM,
    ETFS_BRACKET_2,
    ONE_PENNY_CHALLENGE,
    BRAIN,
    RECURRING_ORDERS,
    NAUGHTY_RULE,
    PRICE_ALERTS,
    PLANS_ORDER,
    POCKET_CONVERSION,
    SPEND_TRACKER,
    MMF_ONBOARDING,
    CASH_ISA_POCKET,
    STOCKS_RECURRING_ORDER,
    MMF_RECURRING_ORDER,
    CASH_ISA_RECURRING_ORDER
}
