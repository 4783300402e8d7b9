/*
 * Names the analytics events of the stock discover screens and the parameters they carry. Event
 * values go out through AnalyticsEvents. Page constants are sent under "page_name" and Button
 * constants under "button_name", each with its own value.
 */
package com.renterio.app.features.investments.discover.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class DiscoverAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        // Discover event
        STOCKS_DISCOVER_LANDING_SCREEN("stocks_discover_landing_screen"),
        STOCKS_DISCOVER_LANDING_SCREEN_TAP("stocks_discover_landing_screen_tap"),
        DISCOVER_COLLECTIONS_ERROR("discover_collections_error"),
        CTA_TO_SEARCH_EVENT("search_button_tap"),
        AB_TEST_BLEND_DISCOVER_ACTIVATION("ab_test_blend_discover_activation"),
    }

    enum class Page(
        override val value: String,
    ) : EventParameter {
        DISCOVERY_SCREEN("discovery_screen"),
        SEE_ALL_SCREEN("see_all_screen"),
        ;

        override val key: String = "page_name"
    }

    enum class Button(
        override val value: String,
    ) : EventParameter {
        SEARCH_BAR("tap_search_input"),
        COLLECTION_SEE_ALL("collection_see_all"),
        /**
         * SEE_ALL and COLLECTION_SEE_ALL are separate constants with distinct values, so the two
         * taps are reported apart.
         */
        SEE_ALL("tap_see_all"),
        ;

        override val key: String = "button_name"
    }
}
