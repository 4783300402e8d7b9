package com.renterio.sipp.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/** The pension onboarding's analytics: its events, the pages they name and the buttons tapped. */
internal object SippOnBoardingAnalytics {
    /**
     * The eventValue strings are the event names that get sent.
     */
    internal enum class Event(override val eventValue: String) : AnalyticsEvents {
        PENSION_ON_BOARDING_SCREEN("pension_onboarding_screen"),
        PENSION_ON_BOARDING_TAP("pension_onboarding_tap"),
        ;
    }

    /**
     * Sent under the "page_name" key. The strings are what analytics receives, and the splash screens
     * send digits, as in "splash_screen_1".
     */
    internal enum class Page(override val value: String) : EventParameter {
        SPLASH_SCREEN_ONE("splash_screen_1"),
        SPLASH_SCREEN_TWO("splash_screen_2"),
        SPLASH_SCREEN_THREE("splash_screen_3"),
        GET_STARTED("get_started"),
        COMBINE_PAST_PENSION("combine_past_pension"),
        START_A_PENSION("start_a_pension"),
        CHOOSE_A_FUND("choose_a_fund"),
        ABOUT_YOU("about_you"),
        ADD_A_BENEFICIARY("add_a_beneficiary"),
        BENEFICIARY_SPLITTER("beneficiary_splitter"),
        PREVIOUS_WITHDRAWALS("previous_withdrawals"),
        ADD_A_PENSION_PROVIDER("add_a_pension_provider"),
        /**
         * This sends the plural "added_pensions", so the string differs from the constant name.
         */
        ADDED_PENSION("added_pensions"),
        LEGAL_STUFF("legal_stuff"),
        MORE_LEGAL_STUFF("more_legal_stuff"),
        SIGNATURE("signature"),
        ;

        override val key: String
            get() = "page_name"
    }

    /**
     * Each constant is sent as the value of the "button_name" parameter. Analytics receives the
     * string, so renaming a constant does not change reports.
     */
    internal enum class Button(override val value: String) : EventParameter {
        EDIT_RETIREMENT_AGE("edit_retirement_age"),
        TRADING_DISCLOSURE_LEARN_MORE("trading_disclosure_learn_more"),
        ADD_A_BENEFICIARY("add_a_beneficiary"),
        CHOOSE_EMPLOYMENT_STATUS("choose_employment_status"),
        RESET_SPLITTER("reset_splitter"),
        EDIT("edit"),
        ADD_A_PENSION("add_a_pension"),
        PENSION_FINDER("pension_finder"),
        CHOOSE("choose"),
        ADD_ANOTHER_PENSION("add_another_pension"),
        EDIT_PENSION("edit_pension"),
        DELETE_PROVIDER("delete_provider"),
        START_AGAIN("start_again"),
        OPEN_MY_ACCOUNT("open_my_account"),
        ;

        override val key: String
            get() = "button_name"
    }
}
