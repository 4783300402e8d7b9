/*
 * Analytics events for the wealth widgets. Each event has a fixed event value, and each button
 * enum supplies a "button_name" parameter.
 */
package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class WealthWidgetEvents {
    object TileTap : AnalyticsEvents {
        override val eventValue: String = "wealth_tile_tap"

        enum class Buttons : EventParameter {
            INVESTMENT, PENSION, CARD, SAVINGS, CRYPTO;

            override val key: String = "button_name"
            /**
             * The value is the lowercased constant name, for example CRYPTO gives "crypto".
             */
            override val value: String = name.lowercase()
        }
    }

    object ValueBreakdownTap : AnalyticsEvents {
        override val eventValue: String = "value_widget_tap"

        enum class Buttons : EventParameter {
            INFO, ADD_MONEY;

            override val key: String = "button_name"
            /**
             * ADD_MONEY becomes "add_money", because only the case changes and the underscore
             * stays.
             */
            override val value: String = name.lowercase()
        }
    }

}
