/*
 * Choices for where funds come from, typed as AmlAnswer.
 */
package com.renterio.crypto.domain.models

enum class AmlFundsOrigin : AmlAnswer {
    SALARY,
    SAVINGS,
    INHERITANCE,
    PREVIOUS_INVESTMENT_EARNINGS,
    PENSION,
    FINANCIAL_INSTITUTION_LOAN,
}
