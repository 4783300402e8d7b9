/*
 * Page-name values for loan events. DETAILS and QUOTE_DETAILS send the same string.
 */
package com.renterio.analytics.events.switching.loan

enum class LoanEventPage(val value: String) {
    DETAILS("loan_details"),
    ABOUT_YOU("loan_about_you"),
    EMPLOYMENT("loan_employment"),
    RESULTS("loan_results"),
    QUOTE_DETAILS("loan_details")
}
