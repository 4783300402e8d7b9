/*
 * Defines the analytics names for the naughty-rule saver screens: the event names sent to the
 * analytics layer, and the parameter values that travel with those events. Each parameter enum
 * fixes one key shared by all of its constants. Because of that, any constant supplies a complete
 * key and value pair on its own.
 */
package com.renterio.savers_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class NaughtySaverAnalytics {

    /**
     * Each constant's eventValue is the string reported as the event name. Screen-view events and
     * tap events share this one enum.
     */
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        NAUGHTY_SCREEN("screen_naughty_rule"),
        TAP_ENABLE_RULE("tap_enable_naughty_rule"),
        TAP_DISABLE_RULE("tap_disable_naughty_rule"),
        TAP_EDIT_RETAILER("tap_edit_naughty_retailer"),
        TAP_EDIT_AMOUNT("tap_edit_naughty_amount"),
        RETAILERS_SCREEN("screen_retailers"),
        TAP_SEE_ALL_RETAILERS("tap_see_all_retailers")
    }

    class Property {
        enum class Buttons(override val value: String) : EventParameter {
            ENABLE_RULE("enable_naughty_rule"),
            DISABLE_RULE("disable_naughty_rule"),
            EDIT_RETAILER("edit_naughty_retailer"),
            EDIT_AMOUNT("edit_naughty_amount"),
            SEE_ALL_RETAILERS("see_all_retailers");

            override val key: String = "button_name"
        }

        enum class Page(override val value: String) : EventParameter {
            NAUGHTY_RULE_SAVER("naughty_rule_saver"),
            NAUGHTY_RULE_RETAILERS("naughty_rule_retailers");

            override val key: String = "page_name"
        }

        enum class Source(override val value: String) : EventParameter {
            NAUGHTY_RULE("naughty_rule"),
            EDIT_NAUGHTY_RETAILER("edit_naughty_retailer");

            override val key: String = "source"
        }
    }
}
