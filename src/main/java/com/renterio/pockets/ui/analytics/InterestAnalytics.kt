/*
 * Defines one event, one page and one button for the interest explanation screen, and combines
 * their strings once into a companion array in the same shape as the other analytics holders.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class InterestAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        INTEREST_EXPLAIN_SCREEN("interest_explain_screen");
    }

    enum class Pages(override val value: String) :
        EventParameter {
        INTEREST_EXPLAIN("interest_explain");

        override val key: String = "page_name"
    }

    enum class Buttons(
        override val value: String
    ) : EventParameter {
        CONTINUE("continue");

        override val key: String = "button_name"
    }

    companion object {
        /**
         * Holds "interest_explain_screen", "interest_explain" and "continue" in that order,
         * without their keys.
         */
        val INTEREST_EXPLAIN_SCREEN = arrayOf(
            Events.INTEREST_EXPLAIN_SCREEN.eventValue,
            Pages.INTEREST_EXPLAIN.value,
            Buttons.CONTINUE.value
        )
    }
}
