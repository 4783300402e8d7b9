/*
 * Event parameters for the one-penny challenge: each enum entry pairs a shared key with its own
 * value, so a page and an action can be sent together as properties.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny

import com.renterio.analytics.events.EventParameter

internal object OnePennyAnalytics {

    object Property {

        enum class Actions(override val value: String) : EventParameter {
            OFF("turn_off"),
            ON("turn_on"),
            ERROR("error");

            override val key = "button_name"
        }

        enum class Pages(override val value: String) : EventParameter {
            MAIN("preview_screen");

            override val key = "page_name"
        }
    }
}
