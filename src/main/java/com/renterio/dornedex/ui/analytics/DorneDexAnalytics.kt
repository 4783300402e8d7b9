/*
 * Defines the analytics vocabulary for the post-onboarding flow. Events entries supply event names
 * through AnalyticsEvents, and Pages and Buttons entries implement EventParameter as key-value
 * pairs. Every entry in one enum shares a single fixed key and differs only in its value string.
 */
package com.renterio.dornedex.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Declared open, so it can be subclassed, while the nested enums are static members that need no
 * instance.
 */
open class DorneDexAnalytics {

    enum class Pages(
        override val value: String,
    ) : EventParameter {
        BRAIN_SETUP("brain_setup"),
        LINKED_ACCOUNT(
            value = "linked_account"
        ),
        RULES(value = "rules"),
        AUTOMATIC(
            value = "automatic_saver"
        ),
        WEEKLY(
            value = "weekly_saver"
        ),
        ROUND_UPS(
            value = "round_ups_saver"
        ),
        SPLITTER(
            value = "splitter"
        );

        override val key: String
            get() = "page_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        POST_ONBOARDING_TAP(
            eventValue = "post_onboarding_tap"
        ),
        POST_ONBOARDING_SCREEN(
            eventValue = "post_onboarding_screen"
        ),
    }

    enum class Buttons(
        override val value: String,
    ) : EventParameter {
        SKIP("skip"),
        SHOW_ME_PLUM("show_me_plum"),
        TURN_ON("turn_on"),
        NO_THANKS("no_thanks"),
        LEARN_MORE("learn_more"),
        NO_RIGHT_NOW("not_right_now"),
        GOT_IT("got_it"),
        ;

        /**
         * This is a stored field on each entry rather than a getter as in Pages, but both give one
         * constant key per enum.
         */
        override val key: String = "button_name"
    }
}
