/*
 * Lists subscription-screen button identifiers as EventParameter constants, each carrying the
 * string reported as its value.
 */
package com.renterio.subscription.analytics

import com.renterio.analytics.events.EventParameter

enum class Buttons(override val value: String) : EventParameter {

    CONTINUE(value = "continue"),
    CANCEL(value = "cancel_plan"),
    BILLING(value = "billing"),
    UPGRADE(value = "upgrade_me"),
    CHANGE_PLAN(value = "change_plan"),
    INTEREST(value = "interest"),
    RAINY(value = "rainy_day"),
    FTW(value = "ftw_week_challenge"),
    ONE_PENNY(value = "1p_challenge"),
    INVESTING(value = "invest"),
    CUSTOMISABLE_POCKETS(value = "customisable_pockets"),
    UNKNOWN(value = "unknown"),
    LIVE_SUPPORT(value = "live_support"),
    CARD(value = "physical_card"),
    NAUGHTY_RULE(value = "naughty_rule"),
    CLAIM_CANCELLATION_OFFER(value = "claim_offer"),
    CANCEL_CONFIRMED(value = "cancel_plan_confirmed"),
    CANCEL_DECLINED(value = "cancel_plan_dismissed"),
    BACK(value = "sub_screen_back_pressed"),
    SPEND_TRACKER(value = "spend_tracker");

    /**
     * Every constant gets this same key, so all buttons report under button_name. Wire values
     * often differ from constant names: BACK sends sub_screen_back_pressed and CANCEL sends
     * cancel_plan.
     */
    override val key: String = "button_name"

    companion object {
    }
}
