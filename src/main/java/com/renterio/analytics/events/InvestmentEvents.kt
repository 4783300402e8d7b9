package com.renterio.analytics.events

/**
 * The investment events' names as analytics receives them.
 */
enum class InvestmentEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    BUY_ORDER("buy_order"),
    SELL_ORDER("sell_order"),
    INTRO_ONBOARDING("intro_onboarding"),
    INTRO_INVESTMENTS_SCREEN("intro_investments_screen"),
    INVESTMENT_PROFILE_CREATED("investment_profile_created"),
    ;
}
