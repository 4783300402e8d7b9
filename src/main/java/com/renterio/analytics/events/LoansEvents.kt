/*
 * Event names for the loan switching flow, from the narrative and form pages through quote viewing
 * and results. Each value is its constant name in lowercase.
 */
package com.renterio.analytics.events

enum class LoansEvents(override val eventValue: String) : AnalyticsEvents {
    SWITCHING_VIEW_LOAN_NARRATIVE("switching_view_loan_narrative"),
    SWITCHING_VIEW_PAGE_NEW_LOAN("switching_view_page_new_loan"),
    SWITCHING_VIEW_ABOUT_YOU_PAGE("switching_view_about_you_page"),
    SWITCHING_VIEW_YOUR_INCOME_PAGE("switching_view_your_income_page"),
    SWITCHING_VIEW_YOUR_MONTHLY_EXPENSES_PAGE("switching_view_your_monthly_expenses_page"),
    SWITCHING_VIEW_YOUR_PREFERENCES_PAGE("switching_view_your_preferences_page"),
    SWITCHING_VIEW_PARTNER_TRANSITION_PAGE("switching_view_partner_transition_page"),
    SWITCHING_VIEW_PAGE_QUOTE("switching_view_page_quote"),
    SWITCHING_VIEW_NEW_LOAN_QUOTE_PAGE("switching_view_new_loan_quote_page"),
    PERSONAL_LOANS_MONEVO_RESULTS_CLICKED("personal_loans_monevo_results_clicked"),
    SWITCHING_CLICK_CONTINUE_ON_LOAN_QUOTE_PAGE("switching_click_continue_on_loan_quote_page"),
    PERSONAL_LOANS_MONEVO_RESULTS_DISPLAYED("personal_loans_monevo_results_displayed")
}

/**
 * "id" is the property key for a quote's identifier; as a top-level constant it is shared across
 * the package rather than tied to LoansEvents.
 */
const val PROPERTY_QUOTE_ID: String = "id"
