/*
 * Events for the switching flow, from the entry button through quote parameters, quote,
 * confirmation, direct debit day and completion. Values mix "Switching: " labels and snake_case,
 * so SWITCHING_VIEW_PAGE_QUOTE here reports a different string from the same-named LoansEvents
 * constant.
 */
package com.renterio.analytics.events

enum class SwitchEvents(override val eventValue: String) : AnalyticsEvents {
    SAVE_ON_ENERGY_PRESSSED("save_on_energy_pressed"),
    SWITCH_SUCCESS_INVITE_FRIENDS_TAPPED("switch_success_invite_friends_tapped"),
    SWITCHING_VIEW_PAGE_QUOTE_PARAMETERS("Switching: View Page Quote Parameters"),
    SWITCHING_EDIT_QUOTE_PARAMETERS("Switching: Edit Quote Parameter"),
    SWITCHING_VIEW_PAGE_QUOTE_DETAILS("Switching: View Page Quote Details"),
    SWITCHING_VIEW_PAGE_QUOTE("Switching: View Page Quote"),
    SWITCHING_VIEW_CONFIRM_SCREEN("Switching: View Page Confirm Switch"),
    SWITCHING_VIEW_DIRECT_DEBIT_DAY_TAPPED("Switching: Click Change DD Day"),
    SWITCHING_VIEW_PAGE_WHAT_HAPPENS_NEXT("Switching: View Page What Happens Next"),
    SWITCHING_VIEW_DONE_SCREEN("switching_view_page_all_done"),
    SWITCHING_NON_DETECTED_FLOW_SPLASH_1("Switching: View Energy Narrative Page 1"),
    SWITCHING_NON_DETECTED_FLOW_SPLASH_2("Switching: View Energy Narrative Page 2"),
    SWITCHING_NON_DETECTED_ABOUT_YOUR_SUPPLIER_PAGE("Switching: View About Your Energy Supplier Page"),
    SWITCHING_PAYMENT_METHOD_TAPPED("Switching: Payment method Tapped"),
    SWITCHING_SUPPLIER_METHOD_TAPPED("Switching: Supplier Tapped"),
}

/**
 * A property key kept outside the enum, so it is not an event and has no eventValue.
 */
const val QUOTE_PARAMETER = "quote_parameter"
