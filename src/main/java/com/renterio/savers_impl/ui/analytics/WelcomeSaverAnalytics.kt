/*
 * Holds the parameter values for the welcome saver flow: pages reported under the page_name key
 * and buttons under the button_name key. Each enum gives one key to all of its constants.
 */
package com.renterio.savers_impl.ui.analytics

import com.renterio.analytics.events.EventParameter

class WelcomeSaverAnalytics {

    class Property {
        enum class Pages(override val value: String) : EventParameter {
            GET_BALL_ROLLING("get_ball_rolling"),
            PERFECT_FIRST_AMOUNT("perfect_first_amount"),
            CONFIRM_WELCOME_SAVER("confirm_welcome_saver");

            override val key: String = "page_name"
        }

        enum class Buttons(override val value: String) : EventParameter {
            CONFIRM_DEPOSIT("confirm_deposit"),
            SKIP("skip"),
            SHOW_ME("show_me"),
            CONTINUE("continue");

            override val key: String = "button_name"
        }
    }
}
