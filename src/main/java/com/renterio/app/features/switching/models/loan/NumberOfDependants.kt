package com.renterio.app.features.switching.models.loan

/**
 * How many people depend on the loan applicant, sent to the loan provider as [value]
 * (LoanRequestMapper). SIX_OR_MORE is shown as "6+"; UNDEFINED, not yet chosen, as the choose
 * prompt, and it is left out of the options offered.
 */
enum class NumberOfDependants(val value: Int) {
    UNDEFINED(-1),
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX_OR_MORE(6)
}
