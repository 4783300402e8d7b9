package com.renterio.analytics.events

/**
 * The buy order, and the investments intro's onboarding, screen and profile-created steps that
 * InvestmentViewModel tracks.
 */
enum class InvestmentEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    BUY_ORDER("buy_order"),
    INTRO_ONBOARDING("intro_onboarding"),
    INTRO_INVESTMENTS_SCREEN("intro_investments_screen"),
    INVESTMENT_PROFILE_CREATED("investment_profile_created"),
    ;
}
