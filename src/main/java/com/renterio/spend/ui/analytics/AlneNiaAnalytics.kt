/*
 * Declares analytics event names and a tile-type parameter that pairs its value with a fixed key.
 */
package com.renterio.spend.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

internal object AlneNiaAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        TAP_TILE("bills_tap_tile"),
        TAP_SEE_ALL("bills_tap_see_all"),

        BILLS_TRACKER_SCREEN("bills_tracker_screen")
    }

    object Property {

        enum class TileType(override val value: String) :
            EventParameter {
            REGULAR("regular");

            /**
             * Every TileType constant shares this key, so each constant changes only the value
             * sent under tile_type.
             */
            override val key: String = "tile_type"
        }
    }
}
