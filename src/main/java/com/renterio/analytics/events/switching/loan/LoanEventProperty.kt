/*
 * Property keys attached to loan events. They cover where the user came from, the page and button,
 * the answers given about the loan, and details of each offer shown.
 */
package com.renterio.analytics.events.switching.loan

enum class LoanEventProperty(val value: String) {

    SOURCE("source"),
    PAGE_NAME("page_name"),
    DESTINATION("destination"),
    BUTTON_NAME("button_name"),
    LOAN_AMOUNT("loan_amount"),
    LOAN_TERM("loan_term"),
    LOAN_REASON("loan_reason"),
    TITLE("title"),
    RESIDENTIAL_STATUS("residential_status"),
    /**
     * This key contains a literal slash and is sent exactly as written.
     */
    RENT_MORTGAGE_PAYMENT_AMOUNT("rent/mortgage_payment_amount"),
    GROSS_ANNUAL_INCOME("gross_annual_income"),
    EMPLOYMENT_STATUS("employment_status"),
    OFFER_ID("offer_id"),
    PROVIDER("provider"),
    PRODUCT_TYPE("product_type"),
    RANK("rank"),
    ELIGIBILITY("eligibility"),
    APR_TYPE("apr_type")
}
