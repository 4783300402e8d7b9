/*
 * Holds analytics constants for the recurring-investment screens: button names sent under the key
 * button_name, page names under page_name, and one event value for a tap on the stock buy screen
 * tracker.
 */
package com.renterio.investments.stocks.recurringorders.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object SolsaTiaAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        CANCEL_REPEAT_INVESTMENT("cancel_repeat_investment"),
        CONFIRM_CANCEL_REPEAT_INVESTMENT("confirm_cancel_repeat_investment"),
        ;

        override val key: String = "button_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        STOCK_BUY_SCREEN_TRACKER_TAP("stock_buy_screen_tracker_tap"),
    }

    enum class Pages(override val value: String) : EventParameter {
        TRACKER("tracker")
        ;

        override val key: String = "page_name"
    }
}
