/*
 * Defines analytics for turning pockets into interest pockets from the save screen: three screen
 * events, each paired with a companion array of event, page and button values. Property holds the
 * parameter enums. Pages and Buttons feed those arrays, while PocketTypes carries its own
 * pocket_type key.
 */
package com.renterio.pockets.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class SaveAnalytics {

    /**
     * Each value feeds the matching array below, except that POCKETS_SELECTION feeds the array
     * named POCKETS_SELECTED.
     */
    enum class EventViewScreen(override val eventValue: String) :AnalyticsEvents {
        GET_REWARDED("pocket_to_interest_explain_screen"),
        POCKETS_SELECTION("pocket_to_interest_select_screen"),
        SUCCESSFUL_CONVERSION("pocket_to_interest_success_screen")
    }

    /**
     * POCKETS_SELECTED and SUCCESSFUL_CONVERSION both use SAVE_SCREEN and NEXT, so only their
     * first element, the event value, tells the two arrays apart.
     */
    companion object {
        /**
         * To be logged when tapped on Get rewarded button
         */
        val GET_REWARDED = arrayOf(
            EventViewScreen.GET_REWARDED.eventValue,
            Property.Pages.SAVE_SCREEN.value,
            Property.Buttons.GOT_IT.value
        )

        /**
         * To be logged when selected any of the pockets to get rewarded 
         */
        val POCKETS_SELECTED = arrayOf(
            EventViewScreen.POCKETS_SELECTION.eventValue,
            Property.Pages.SAVE_SCREEN.value,
            Property.Buttons.NEXT.value
        )

        /**
         * To be logged when converted pocket amount successfully 
         */
        val SUCCESSFUL_CONVERSION = arrayOf(
            EventViewScreen.SUCCESSFUL_CONVERSION.eventValue,
            Property.Pages.SAVE_SCREEN.value,
            Property.Buttons.NEXT.value
        )

    }

    class Property {
        enum class Pages(override val value: String) :
            EventParameter {
            SAVE_SCREEN("save_screen");

            override val key: String = "page_name"
        }

        enum class PocketTypes(override val value: String) :
                EventParameter {
            NORMAL("normal"),
            INTEREST("interest"),
            PRIMARY("primary");

            /**
             * The getter returns the same constant on each read. Its key differs from page_name
             * and button_name, so pocket type is a separate parameter.
             */
            override val key: String
                get() = "pocket_type"

            companion object
        }

        enum class Buttons(override val value: String) :
            EventParameter {
            /**
             * Most values end in "_tap", but GOT_IT and NEXT do not, and the arrays above use only
             * those two.
             */
            DEPOSIT("deposit_tap"), WITHDRAW("withdraw_tap"), BRAIN("brain_tap"), SPLITTER(
                "splitter_tap"
            ),
            CREATE("create_tap"), POCKET("pocket_tap"), GET_STARTED_GOAL("get_started_goal_tap"),
            POCKET_CONVERSION("pocket_to_interest_conversion_tap"), GOT_IT(
                "got_it"
            ),
            NEXT("next");

            override val key: String
                get() = "button_name"
        }
    }


}
