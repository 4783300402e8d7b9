/*
 * Lists the analytics events, buttons and page for the spend overview area. Event constants give
 * the event string, and the two parameter enums each pair their value with a single key per enum.
 */
package com.renterio.spend.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object SpendAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        ADD_BILL("add_bill"),
        ENABLE_RULE("enable_rule"),
        EDIT_RULE("edit_rule"),
        SPEND_TRACKER_EMPTY("spend_tracker_empty"),
        SEE_ALL("see_all"),
        ACCOUNTS("accounts"),
        VIEW_BILLS("view_bills");

        /**
         * All Buttons constants use this one key, so the value alone tells which button it was.
         */
        override val key: String = "button_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        SPEND_OVERVIEW_SCREEN("spend_overview_screen"),
        SPEND_TRACKER_SCREEN("spend_tracker_screen"),
        TAP_ROUND_UPS("tap_round_ups"),
        TAP_NAUGHTY_RULE("tap_naughty_rule"),
        TAP_SPEND_TRACKER("tap_spend_tracker"),
        ACCOUNTS_TAP("accounts_tap"),
        BILL_TRACKER_TAP("bill_tracker_tap")
    }

    enum class Pages(override val value: String) : EventParameter {
        SPEND_OVERVIEW("spend_overview");

        /**
         * SPEND_OVERVIEW is the only page, so page_name from this enum always carries
         * spend_overview.
         */
        override val key: String = "page_name"
    }
}
