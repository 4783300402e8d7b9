/*
 * Defines the analytics names for the card activation flow. Event values are the event names that
 * are sent. Button, Page and Source are EventParameters, and each entry pairs the key fixed in its
 * enum with its own value string.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object CardActivation {

    /**
     * Sent under "button_name" to say which button started an event.
     */
    enum class Button(override val value: String) : EventParameter {
        ACTIVATION("card_activation"),
        DEPOSIT("make_deposit");

        /**
         * Every entry shares this key, so only one Button can be set per event.
         */
        override val key = "button_name"
    }

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        TAP_START_ACTIVATION("card_tap_start_activation"),
        ACTIVATION_INTRO_SCREEN("card_screen_start_activation"),
        CODE_SCREEN("card_screen_digits"),
        ACTIVATED_SCREEN("card_screen_activation_confirmation"),
        PIN_REVEAL_SCREEN("card_screen_display_pin"),
        ACTIVATION_SUCCESS_SCREEN("card_screen_activation_reconfirmation"),
        TAP_MAKE_DEPOSIT("card_tap_make_deposit")
    }

    /**
     * Several values match Source entries and are kept apart only by the key, "page_name" here
     * against "source".
     */
    enum class Page(override val value: String) : EventParameter {
        HOME_SCREEN("homescreen"),
        ACTIVATION_INTRO("activation_setup"),
        CARD_DIGITS("enter_card_digits"),
        CONFIRMATION("activation_confirmation"),
        PIN_HIDDEN("card_pin_hidden"),
        PIN_VISIBLE("card_pin_visible"),
        ACTIVATION_SUCCESS("activation_reconfirmation");

        override val key = "page_name"
    }

    /**
     * Names the screen or step the user came from.
     */
    enum class Source(override val value: String) : EventParameter {
        HOME_SCREEN("homescreen"),
        ACTIVATION_INTRO("activation_setup"),
        CARD_DIGITS("enter_card_digits"),
        ACTIVATION_CONFIRMATION("activation_confirmation"),
        USER_AUTHORIZATION("user_authorisation"),
        PIN_REVEAL("show_card_pin"),
        PIN_VISIBLE("display_pin");

        override val key = "source"
    }
}
