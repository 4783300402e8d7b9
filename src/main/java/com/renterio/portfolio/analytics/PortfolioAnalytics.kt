/*
 * Analytics vocabulary for the portfolio screens. Event names what happened, while Button, Page
 * and Source are event parameters. Each parameter enum pairs one fixed key with a string value for
 * each constant.
 */
package com.renterio.portfolio.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object PortfolioAnalytics {

  enum class Button(override val value: String) : EventParameter {
    CANCEL_ORDER("cancel_order"), PORTFOLIO_CTA("portfolio_cta"),
    WATCHLIST("watchlist");

    /**
     * All Button constants share this key, so the constant picks only the value.
     */
    override val key = "button_name"
  }

  enum class Event(override val eventValue: String): AnalyticsEvents {
    STOCK_BUY_SCREEN("stock_buy_screen"),
    INVESTMENT_PORTFOLIO_SCREEN("investment_portfolio_screen"),
    INVESTMENT_PORTFOLIO_EMPTY_TAP("investment_portfolio_empty_tap"),
    INVESTMENT_PORTFOLIO_PENDING_TAP("investment_portfolio_pending_tap"),
    STOCK_BUY_SCREEN_TRACKER_TAP("stock_buy_screen_tracker_tap"),
    /**
     * This constant's name differs from its event string, which is
     * investment_portfolio_screen_tap.
     */
    PORTFOLIO_SCREEN_TAP("investment_portfolio_screen_tap")
  }

  enum class Page(override val value: String) : EventParameter {
    OVERVIEW("overview"), TRACKER( "tracker");

    override val key = "page_name"
  }

  enum class Source(override val value: String) : EventParameter {
    INVESTMENT_PORTFOLIO_SCREEN_OVERVIEW("investment_portfolio_screen_overview"),
    INVESTMENT_PORTFOLIO_OVERVIEW("investment_portfolio_overview");

    override val key = "source"
  }
}
