/*
 * Lists loan terms in six-month steps from six months to five years, each with its length in
 * months; UNDEFINED has 0.
 */
package com.renterio.app.features.switching.models.loan

enum class LoanTerm(val durationInMonths: Int) {
    UNDEFINED(0), SIX_MONTHS(6),
    ONE_YEAR(12), ONE_YEAR_SIX_MONTHS(18),
    TWO_YEARS(24), TWO_YEARS_SIX_MONTHS(30),
    THREE_YEARS(36), THREE_YEARS_SIX_MONTHS(42),
    FOUR_YEARS(48), FOUR_YEARS_SIX_MONTHS(54),
    FIVE_YEARS(60)
}
