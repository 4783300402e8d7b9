/*
 * Defines the event names and parameter values used for analytics in the stock invest and withdraw
 * flow. Event constants supply event names. Source, Button and Page are parameters: each enum
 * fixes one key shared by all of its constants, and each constant supplies its own value string.
 */
package com.renterio.investments.stocks.investwithdraw.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object InvestWithdrawAnalytics {

    /**
     * The string, not the constant name, is the eventValue, so renaming a constant keeps the
     * reported name while editing its string changes it.
     */
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        STOCK_BUY_SCREEN("stock_buy_screen"),
        STOCK_SELL_SCREEN("stock_sell_screen"),
        STOCK_BUY_SCREEN_TAP("stock_buy_screen_tap"),
        STOCK_DEFINE_ORDER_CONTINUE_TAP("stock_define_order_continue_tap"),
        STOCK_ORDER_PREVIEW_INVEST_TAP("stock_order_preview_invest_tap"),
        STOCK_ORDER_PREVIEW_WITHDRAW_TAP("stock_order_preview_withdraw_tap"),
        STOCK_DEFINE_ORDER_TAP("stock_define_order_tap")
    }

    enum class Source(override val value: String) : EventParameter {
        STOCK_INSTRUMENT_SCREEN_OVERVIEW("stock_instrument_screen_overview"),
        STOCK_BUY_SCREEN_DEFINE_ORDER("stock_buy_screen_define_order"),
        STOCK_WITHDRAW_SCREEN_DEFINE_ORDER("stock_withdraw_screen_define_order"),
        STOCK_ONBOARDING_SCREEN_FIRST_INVESTMENT_SPLASH("stock_onboarding_screen_first_investment_splash");

        /**
         * Declared per constant but always set to the same literal, so every Source constant
         * reports under the key source.
         */
        override val key: String = "source"
    }

    enum class Button(override val value: String) : EventParameter {
        CONTINUE("continue"),
        CHANGE("change"),
        PAYMENT_METHOD("payment_method"),
        FIND_OUT_MORE("find_out_more"),
        CONFIRM_INVESTMENT("confirm_investment"),
        CONFIRM_WITHDRAWAL("confirm_withdrawal");

        /**
         * Every Button constant reports its value under button_name.
         */
        override val key: String = "button_name"
    }

    enum class Page(override val value: String) : EventParameter {
        DEFINE_ORDER("define_order"),
        FREQUENCY_PICKER("frequency_picker"),
        ORDER_PREVIEW("order_preview"),
        ORDER_CONFIRMED("order_confirmed"),
        TRACKER("tracker");

        /**
         * Every Page constant reports its value under page_name.
         */
        override val key: String = "page_name"
    }
}
