package com.renterio.app.features.switching.models.loan

/**
 * How many dependants the applicant has, as the loan request's about-you step records it.
 * LoanRequestAboutYou keeps it by name (UNDEFINED until chosen), the about-you screen shows value
 * ("n+" for the last option) and LoanRequestMapper sends value as the dependants count.
 */
enum class NumberOfDependants(val value: Int) {
    UNDEFINED(0),
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX_OR_MORE(6)
}
