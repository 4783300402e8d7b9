package com.renterio.analytics.events

/**
 * Single entry, so "buy_order" is the only name this enum supplies.
 */
enum class InvestmentEvents(
    override val eventValue: String,
) : AnalyticsEvents {
    BUY_ORDER("buy_order"),
    ;
}
