/*
 * Lists the upsell sources as the exact strings sent to the server, and maps a domain upsell
 * source to one of them. The mapping goes through a shared lookup map in SubscriptionTypeMappings.
 * Any domain value that has no entry in that map becomes UPGRADE_ME.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import subscription.mappers.SubscriptionTypeMappings

/**
 * Each constant stores its wire string in value, and the casing differs between entries:
 * ONE_P_CHALLENGE, PLANS_ORDER, MMF_ONBOARDING and CASH_ISA_POCKET are upper case. The string
 * therefore has to be sent exactly as stored.
 */
enum class SubscriptionUpsellSourceRaw(val value: String) {
    UPGRADE_ME("upgrade_me"),
    INVESTING("investing"),
    UNLIMITED_POCKETS("unlimited_pockets"),
    POCKET_CUSTOMIZATION("pocket_customization"),
    FTW_WEEK_CHALLENGE("ftw_week_challenge"),
    RAINY_DAY("rainy_day"),
    INTEREST("interest"),
    POST_ONBOARDING("post_onboarding"),
    CHANGE_PLAN("change_plan"),
    STOCKS_ONBOARDING("stocks_onboarding"),
    STOCKS_UNLOCK("stocks_unlock"),
    CARD_TILE("card_tile"),
    STOCKS_BRACKET_1("stocks_bracket_1"),
    FUNDS_BRACKET_1("funds_bracket_1"),
    ETFS_BRACKET_1("etfs_bracket_1"),
    PENSIONS_BRACKET_1("pensions_bracket_1"),
    LIVE_INTERCOM("live_intercom"),
    ETFS_BRACKET_2("etfs_bracket_2"),
    ONE_P_CHALLENGE("ONE_P_CHALLENGE"),
    BRAIN("brain"),
    RECURRING_ORDERS("recurring_orders"),
    NAUGHTY_RULE("naughty_rule"),
    PRICE_ALERTS("price_alerts"),
    PLANS_ORDER("PLANS_ORDER"),
    POCKET_CONVERSION("pocket_conversion"),
    SPEND_TRACKER("spend_tracker"),
    MMF_ONBOARDING("MMF_ONBOARDING"),
    CASH_ISA_POCKET("CASH_ISA_POCKET"),
    STOCKS_RECURRING_ORDER("stocks_recurring_order"),
    MMF_RECURRING_ORDER("mmf_recurring_order"),
    CASH_ISA_RECURRING_ORDER("cash_isa_recurring_order");
    companion object {

        fun fromDomain(upsell: SubscriptionUpsellSource): SubscriptionUpsellSourceRaw {
            val internal = SubscriptionTypeMappings.upsellSourceToRaw
            // getOrDefault does not throw for an unmapped source; it returns UPGRADE_ME instead.
            return internal.getOrDefault(upsell, UPGRADE_ME)
        }
    }

}
