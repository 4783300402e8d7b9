/*
 * Lists the feature kinds a FeaturePlan can carry; Moshi's default enum adapter matches JSON
 * strings against these constant names.
 */
package com.renterio.subscription.domain.models

enum class FeaturePlanType {
    INTEREST, GOALS, CUSTOMISABLE_POCKETS, SAVING_RULES, ONE_PENNY_CHALLENGE,
    INVESTMENTS, CARD, EXTRA_STOCKS, EXTRA_FUNDS, EXTRA_SIPP_FUNDS, LIVE_SUPPORT,
    RECURRING_ORDERS, AUM_FEES, PRICE_ALERTS, UNKNOWN, NAUGHTY_RULE, SPEND_TRACKER, MONEY_MARKET_FUND
}
