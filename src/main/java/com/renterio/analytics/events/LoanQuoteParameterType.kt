/*
 * Loan quote parameters, each mapped to a snake_case string in value.
 */
package com.renterio.analytics.events

enum class LoanQuoteParameterType(val value: String) {
    LOAN_AMOUNT("loan_amount"),
    LOAN_PURPOSE("loan_purpose")
}
