/*
 * Defines the analytics event for the user stocks screen; its single page parameter sends key
 * page_name with the enum name lowercased under Locale.ROOT, giving user_stocks.
 */
package com.renterio.dorvavio.stocks.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import java.util.Locale

object StocksPortfolioEvents {
    object ScreenSeen : AnalyticsEvents {
        override val eventValue = "user_stocks_view"

        enum class Page : EventParameter {
            USER_STOCKS;

            override val key: String = "page_name"
            override val value: String = name.lowercase(Locale.ROOT)
        }
    }
}
