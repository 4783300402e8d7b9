/*
 * Analytics names for the news screen: one tap event plus button and source parameters.
 */
package com.renterio.news.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class NewsAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        SCREEN_TAP("news_screen_tap"),
    }

    enum class Button(override val value: String) : EventParameter {
        TILE("news_tile"),
        INFO("news_info");

        override val key = "button_name"
    }

    enum class Source : EventParameter {
        FUND, STOCK, CRYPTO;

        override val key = "source"
        /**
         * The value is the lower-cased constant name, so CRYPTO sends "crypto" under the key
         * "source".
         */
        override val value = name.lowercase()
    }
}
