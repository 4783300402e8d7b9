package com.renterio.widget.hometoolbar

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * The analytics event of a home toolbar tap (HomeToolbarViewModel.onEvent), with the button tapped as
 * its parameter.
 */
object ToolbarEvents {
    object ToolbarTap : AnalyticsEvents {
        override val eventValue: String get() = "home_toolbar_tap"

        enum class Buttons(override val value: String) : EventParameter {
            REFERRAL("referral"),
            PROFILE("profile"),
            NOTIFICATION("notification");

            override val key: String get() = "button_name"
        }
    }
}
