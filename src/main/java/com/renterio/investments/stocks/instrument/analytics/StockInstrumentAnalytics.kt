/*
 * Holds the analytics names for the stock instrument screen. Event constants name the tracked
 * events. The other enums supply event parameters: each enum shares one key for all its constants,
 * and each constant supplies the string sent as the value.
 */
package com.renterio.investments.stocks.instrument.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object StockInstrumentAnalytics {
    /**
     * Each constant's eventValue is the raw event name, so renaming a constant leaves the logged
     * name unchanged.
     */
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        STOCK_INSTRUMENT_SCREEN("stock_instrument_screen"),
        INVEST_TAP("invest_tap"),
        STOCK_INSTRUMENT_SCREEN_TAP("stock_instrument_screen_tap"),
        WITHDRAW_TAP("withdraw_tap"),
        AB_TEST_BLEND_DISCOVER_STOCK_CONVERSION("ab_test_blend_discover_stock_conversion"),
        INVESTMENT_PRODUCT_DETAILS_SCREEN_TAP("investment_product_details_screen_tap");
    }

    /**
     * For example, WITHDRAW pairs the key button_name with the value withdraw.
     */
    enum class Button(override val value: String) : EventParameter {
        INVEST("invest"),
        WITHDRAW("withdraw"),
        SET_UP_REPEAT_INVESTMENT("set_up_repeat_investment"),
        WATCHLIST("watchlist"),
        VIEW_ALL_REPEAT_ORDERS("view_all_repeat_orders");

        override val key: String = "button_name"
    }

    enum class Source(override val value: String) : EventParameter {
        STOCK_INSTRUMENT_SCREEN_OVERVIEW("stock_instrument_screen_overview");

        override val key: String = "source"
    }

    /**
     * Page values name the bottom sheet or the overview where the action happened, all under the
     * page_name key.
     */
    enum class Page(override val value: String) : EventParameter {
        BOTTOM_SHEET_OPEN_PRICE("bottom_sheet_open_price"),
        BOTTOM_SHEET_24_HOUR_RANGE("bottom_sheet_24_hour_range"),
        BOTTOM_SHEET_52_WEEK_HIGH_LOW("bottom_sheet_52_week_high_low"),
        BOTTOM_SHEET_DIVIDEND_YIELD("bottom_sheet_dividend_yield"),
        BOTTOM_SHEET_PE_RATIO("bottom_sheet_pe_ratio"),
        BOTTOM_SHEET_MARKET_CAP("bottom_sheet_market_cap"),
        OVERVIEW("overview");

        override val key: String = "page_name"
    }

    enum class ButtonType(override val value: String) : EventParameter {
        FILLED("filled"),
        NOT_FILLED("not_filled");

        override val key: String = "button_type"
    }
}
