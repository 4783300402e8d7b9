/*
 * Declares the event name and the page and button values for a carousel tap on the pocket list,
 * then packs their plain strings into one ready-made array.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class GrowMoneyAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        POCKET_LIST_SCREEN_CAROUSEL_TAP("pocket_list_screen_carousel_tap");
    }

    enum class Pages(override val value: String) :
        EventParameter {
        POCKET_LIST("pocket_list");

        override val key: String = "page_name"
    }

    enum class Buttons(override val value: String): EventParameter {
        STOCKS("stocks");

        override val key: String = "button_name"
    }

    companion object {
        /**
         * The order is event value, then page value, then button value. Only values go in, so the
         * page_name and button_name keys appear only on the enums.
         */
        val POCKET_LIST_SCREEN_CAROUSEL_TAP = arrayOf(
            Events.POCKET_LIST_SCREEN_CAROUSEL_TAP.eventValue,
            Pages.POCKET_LIST.value,
            Buttons.STOCKS.value
        )
    }
}
