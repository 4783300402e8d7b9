/*
 * Defines the analytics constants for the price alert screens. Events gives the event names.
 * Sources, Pages and Buttons give parameter values, and all entries of one enum share a single
 * key, so each entry supplies a complete key-value pair.
 */
package com.renterio.investments.pricealerts.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object PriceAlertsAnalytics {
    /**
     * eventValue is the string sent as the event name.
     */
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        PRICE_ALERT_SCREEN("price_alert_screen"),
        PRICE_ALERT_SCREEN_TAP("price_alert_screen_tap"),
        INVESTMENT_PRODUCT_DETAILS_SCREEN_TAP("investment_product_details_screen_tap"),
    }

    enum class Sources(override val value: String) : EventParameter {
        INVESTMENT_PRODUCT_DETAILS_SCREEN_PRICE_ALERTS("investment_product_details_screen_price_alerts"),
        PRICE_ALERT_SCREEN_CURRENT_ALERTS_INSTRUMENT("price_alert_screen_current_alerts_instrument"),
        PRICE_ALERT_SCREEN_SET_PRICE_ALERT("price_alert_screen_set_price_alert"),
        /**
         * The semicolon ends the entry list so that the shared key property can follow.
         */
        ;

        override val key = "source"
    }

    enum class Pages(override val value: String) : EventParameter {
        SET_PRICE_ALERT("set_price_alert"),
        CURRENT_ALERTS_INSTRUMENT("current_alerts_instrument"),
        CURRENT_ALERTS_OVERVIEW("current_alerts_overview"),

        // learn more pages
        LEARN_MORE_1("learn_more_1"),
        LEARN_MORE_2("learn_more_2"),
        LEARN_MORE_3("learn_more_3"),
        LEARN_MORE_4("learn_more_4"),
        LEARN_MORE_5("learn_more_5"),
        ;

        override val key: String = "page_name"
    }

    enum class Buttons(override val value: String) : EventParameter {
        PRICE_ALERTS("price_alerts"),
        LEARN_MORE("learn_more"),
        SET_PRICE_ALERT("set_price_alert"),
        CANCEL_PRICE_ALERT("cancel_price_alert"),
        CREATE_ANOTHER_PRICE_ALERT("create_another_price_alert"),
        CONFIRM_CANCEL_PRICE_ALERT("confirm_cancel_price_alert"),
        DISMISS_LEARN_MORE("dismiss_learn_more"),
        ;

        /**
         * The view model writes this same literal key by hand when it tracks Buttons values.
         */
        override val key: String = "button_name"
    }
}
