/*
 * Holds the analytics parameters for the enable-notifications screens; each enum implements
 * EventParameter and pairs a fixed key with each constant's own value.
 */
package com.renterio.onboarding.ui.enablenotifications.analytics

import com.renterio.analytics.events.EventParameter

object EnableNotificationsAnalytics {

    internal enum class Buttons(override val value: String) : EventParameter {
        NO_THANKS("no_thanks"),
        GET_UPDATES("get_updates"),
        ALLOW("allow"),
        NOT_ALLOW("not_allow");

        /**
         * Every constant shares this key, so buttons differ only by value.
         */
        override val key: String = "button_name"
    }

    internal enum class Pages(override val value: String) : EventParameter {
        PUSH_NOTIFICATIONS("push_notifications"),
        NOTIFICATIONS_PROMPT("notifications_prompt");

        override val key: String = "page_name"
    }
}
