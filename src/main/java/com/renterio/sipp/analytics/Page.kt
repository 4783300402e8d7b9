package com.renterio.sipp.analytics

import com.renterio.analytics.events.EventParameter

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
