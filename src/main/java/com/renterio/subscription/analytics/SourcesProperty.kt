/*
 * Enumerates source values for subscription analytics as EventParameter constants, each sent under
 * the key source.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.EventParameter

enum class SourcesProperty(override val value: String) : EventParameter {
    UPGRADE_ME(value = "UPGRADE_ME"),
    INVESTING(value = "INVESTING"),
    UNLIMITED_POCKETS(value = "UNLIMITED_POCKETS"),
    POCKET_CUSTOMIZATION(value = "POCKET_CUSTOMIZATION"),
    FTW_WEEK_CHALLENGE(value = "FTW_WEEK_CHALLENGE"),
    RAINY_DAY(value = "RAINY_DAY"),
    INTEREST(value = "INTEREST"),
    /**
     * The wire value drops the underscore from the constant name (POST_ONBOARDING).
     * STOCKS_ON_BOARDING does the same.
     */
    POST_ON_BOARDING(value = "POST_ONBOARDING"),
    CHANGE_PLAN(value = "CHANGE_PLAN"),
    STOCKS_ON_BOARDING(value = "STOCKS_ONBOARDING"),
    STOCKS_UNLOCK(value = "STOCKS_UNLOCK"),
    CARD_TILE(value = "CARD_TILE"),
    STOCKS_BRACKET_1(value = "STOCKS_BRACKET_1"),
    FUNDS_BRACKET_1(value = "FUNDS_BRACKET_1"),
    ETFS_BRACKET_1(value = "ETFS_BRACKET_1"),
    PENSIONS_BRACKET_1(value = "PENSIONS_BRACKET_1"),
    LIVE_INTERCOM(value = "LIVE_INTERCOM"),
    ETFS_BRACKET_2(value = "ETFS_BRACKET_2"),
    /**
     * Unlike its uppercase neighbours, this value is lowercase and starts with a digit. It equals
     * the string Buttons.ONE_PENNY sends.
     */
    ONE_PENNY_CHALLENGE(value = "1p_challenge"),
    BRAIN(value = "BRAIN"),
    RECURRING_ORDERS(value = "RECURRING_ORDERS"),
    NAUGHTY_RULE(value = "NAUGHTY_RULE"),
    PRICE_ALERTS(value = "PRICE_ALERTS"),
    PLANS_ORDER(value = "PLANS_ORDER"),
    POCKET_CONVERSION(value = "POCKET_CONVERSION"),
    MMF_ONBOARDING(value = "MMF_ONBOARDING"),
    SPEND_TRACKER(value = "SPEND_TRACKER");

    /**
     * Shared by every constant, so a source always reports under this one key.
     */
    override val key: String = "source"

    companion object {
    }
}
