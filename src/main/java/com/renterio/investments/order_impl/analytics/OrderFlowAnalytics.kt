/*
 * Groups the order flow's analytics vocabulary into one enum of event names and three enums of
 * event parameters. Each parameter enum fixes one key shared by all of its entries, and each entry
 * supplies only the value.
 */
package com.renterio.investments.order_impl.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics events and event parameters of the order flow.
 */
object OrderFlowAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        AMOUNT("amount"),
        CONTINUE("continue"),
        EDIT("edit"),
        CHANGE("change"),
        CONFIRM_INVESTMENT("confirm_investment"),
        CONFIRM_SALE("confirm_sale"),
        ADD_TO_SPLITTER("add_to_splitter"),
        DONE("done");

        /**
         * Every entry shares this key, so CONFIRM_SALE carries key button_name with value
         * confirm_sale.
         */
        override val key: String = "button_name"
    }

    /**
     * These are screen views and taps: one pair each for fund buy, fund sell, ETF buy and ETF
     * sell.
     */
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        FUND_BUY_SCREEN("fund_buy_screen"),
        FUND_BUY_SCREEN_TAP("fund_buy_screen_tap"),
        FUND_SELL_SCREEN("fund_sell_screen"),
        FUND_SELL_SCREEN_TAP("fund_sell_screen_tap"),
        ETF_BUY_SCREEN("etf_buy_screen"),
        ETF_BUY_SCREEN_TAP("etf_buy_screen_tap"),
        ETF_SELL_SCREEN("etf_sell_screen"),
        ETF_SELL_SCREEN_TAP("etf_sell_screen_tap")
    }

    enum class Pages(override val value: String) : EventParameter {
        DEFINE_ORDER("define_order"),
        ORDER_PREVIEW("order_preview"),
        ORDER_CONFIRMED("order_confirmed"),
        /**
         * Bottom sheet values carry the preview or confirmed page prefix, so the amount sheet
         * reports differently on each of those pages.
         */
        BOTTOM_SHEET_MARKET_HOURS("order_preview_bottomsheet_market_hours"),
        BOTTOM_SHEET_AMOUNT_PREVIEW("order_preview_bottomsheet_amount"),
        BOTTOM_SHEET_AMOUNT_CONFIRMED("order_confirmed_bottomsheet_amount");

        override val key: String = "page_name"
    }

    enum class Sources(override val value: String) : EventParameter {
        INVESTMENT_PRODUCT_DETAILS_SCREEN("investmentProductDetailsScreen");

        override val key: String = "source"
    }
}
