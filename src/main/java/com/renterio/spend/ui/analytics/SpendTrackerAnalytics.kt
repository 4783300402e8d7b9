/*
 * Declares spend tracker analytics identifiers. Events give a bare event string, while Buttons,
 * Pages and Sources are parameters that send their value under a key fixed for each enum.
 */
package com.renterio.spend.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object SpendTrackerAnalytics {

    enum class Buttons(override val value: String) : EventParameter {
        PREVIOUS_MONTH("previous_month"),
        CURRENT_MONTH("current_month"),
        UPGRADE("upgrade");

        /**
         * button_name is shared by all Buttons constants, so only the value differs between them.
         */
        override val key: String = "button_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        SPEND_CATEGORY("spend_category"),
        ACTIVITY_SPEND("activity_spend"),
        SPEND_TRANSACTION_DETAILS("spend_transaction_details"),
        SPEND_DATE_SELECTION("spend_date_selection"),
        SPEND_TRACKER_UPSELL("spend_tracker_upsell")
    }

    enum class Pages(override val value: String) : EventParameter {
        SPEND_TRACKER("spend_tracker");

        /**
         * SPEND_TRACKER is the only page, so this parameter always sends spend_tracker.
         */
        override val key: String = "page_name"
    }

    enum class Sources(override val value: String) : EventParameter {
        SPEND_ACTIVITY("spend_activity");

        /**
         * The only Sources value is spend_activity, sent under the key source.
         */
        override val key: String = "source"
    }
}
