package com.renterio.sipp.analytics

import com.renterio.analytics.events.EventParameter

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
