/*
 * Maps the feature type keys sent by the server to enum constants, and those constants to the
 * domain FeaturePlanType.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.FeaturePlanType
import subscription.mappers.SubscriptionTypeMappings

/**
 * serverKey is the string matched against server data, so changing a key changes which input
 * selects that constant.
 */
enum class FeaturePlanTypeRaw(private val serverKey: String) {
    INTEREST("interest"),
    GOALS("goals"),
    CUSTOMISABLE_POCKETS("customisable_pockets"),
    SAVING_RULES("saving_rules"),
    ONE_PENNY_CHALLENGE("1p_challenge"),
    INVESTMENTS("investments"),
    CARD("physical_card"),
    EXTRA_STOCKS("extra_stocks"),
    EXTRA_FUNDS("extra_funds"),
    EXTRA_SIPP_FUNDS("extra_sipp_funds"),
    LIVE_SUPPORT("live_support"),
    RECURRING_ORDERS("recurring_orders"),
    AUM_FEES("aum_fees"),
    PRICE_ALERTS("price_alerts"),
    UNKNOWN(""),
    NAUGHTY_RULE("naughty_rule"),
    SPEND_TRACKER("spend_tracker"),
    MONEY_MARKET_FUND("waive_mmf_fee");

    /**
     * Constants absent from the mapping table fall back to FeaturePlanType.UNKNOWN instead of
     * failing.
     */
    fun toFeaturePlanType(): FeaturePlanType =
        SubscriptionTypeMappings.featurePlanTypeByRaw.getOrDefault(this, FeaturePlanType.UNKNOWN)

    companion object {
        // Compares case-insensitively in declaration order, so "Physical_Card" gives CARD, while
        // null and any unmatched key give UNKNOWN.
        fun fromString(key: String?) =
            entries.firstOrNull { type -> type.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}
