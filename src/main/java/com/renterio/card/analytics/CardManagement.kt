/*
 * Defines the analytics names for the card pocket and card management screens. Event entries give
 * the names for taps and screen views. Button, Page and Source each send their value under one key
 * fixed per enum, so an event carries at most one value of each kind. The same value string can
 * show up in more than one enum, and the key tells them apart.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object CardManagement {

    enum class Button(override val value: String) : EventParameter {
        DEPOSIT("deposit_to_card"),
        WITHDRAW("withdraw_from_card"),
        MANAGE("manage_card"),
        FREEZE("freeze_card"),
        SHOW_PIN("show_pin"),
        UNBLOCK_PIN("unblock_pin_cvv"),
        CANCEL("cancel_card"),
        UNFREEZE("unfreeze_card"),
        REPORT_LOST("report_lost_stolen"),
        THREE_TRIES("3_more_tries"),
        REMIND_PIN("pin_reminder"),
        ADD_TO_GPAY("add_to_gpay"),
        GPAY("gpay"),
        ADD_TO_SPLITTER("gpay"),
        REISSUE_CARD("reissue_card");

        /**
         * Every Button goes under "button_name", which matches the key CardActivation.Button uses.
         */
        override val key = "button_name"
    }

    /**
     * Most tap events have a Button entry with a related value.
     */
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        CARD_POCKET("card_screen_pocket"),
        TAP_DEPOSIT("card_tap_deposit"),
        START_DEPOSIT("ab_test_activation_event_deposit"),
        TAP_WITHDRAW("card_tap_withdraw"),
        TAP_MANAGE("card_tap_manage"),
        CARD_SCREEN("card_screen"),
        TAP_FREEZE_CARD("card_tap_freeze_card"),
        TAP_SHOW_PIN("card_tap_show_pin"),
        TAP_UNBLOCK_PIN("card_tap_unblock_pin_cvv"),
        TAP_CANCEL("card_tap_cancel_card"),
        TAP_UNFREEZE("card_tap_unfreeze_card"),
        TAP_REPORT_LOST("card_tap_report_lost_stolen"),
        TAP_3_TRIES("card_tap_3_more_tries"),
        TAP_PIN_REMIND("card_tap_pin_reminder"),
        TAP_ADD_GPAY("card_tap_add_to_gpay"),
        TAP_GPAY("card_tap_gpay"),
        TAP_SPLITTER("card_tap_add_to_splitter"),
        TAP_REISSUE("card_tap_reissue_card"),
    }

    /**
     * FROZEN_CARD sends the same "freeze_card" value as Source.FROZEN_CARD, and only the key
     * differs.
     */
    enum class Page(override val value: String) : EventParameter {
        CARD_POCKET("card_pocket"),
        MANAGEMENT("card_management_home"),
        FROZEN_CARD("freeze_card"),
        CANCELLED_CARD("cancelled_card"),
        CONFIRM_UNBLOCK_PIN("confirm_unblock_pin_cvv"),
        UNBLOCK_PIN("unblock_pin_cvv");

        override val key = "page_name"
    }

    /**
     * Names the screen or action that led to the current event.
     */
    enum class Source(override val value: String) : EventParameter {
        ENTER_POCKET("enter_card_pocket"),
        FROZEN_CARD("freeze_card"),
        CARD_POCKET("card_pocket"),
        UNBLOCK_PIN("unblock_pin_cvv"),
        THREE_TRIES("3_more_tries");

        override val key = "source"
    }
}
