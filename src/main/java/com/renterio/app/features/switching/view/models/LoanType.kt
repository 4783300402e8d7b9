/*
 * Maps each loan type to a display string resource and a text code, and turns codes back into
 * types.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R
import java.io.Serializable

enum class LoanType(val displayNameResource: Int, val code: String) : Serializable {
    PERSONAL(R.string.personalLoanKey, "personal_loan"),
    SECURED(R.string.securedLoanKey, "secured_loan"),
    GUARANTOR(R.string.guarantorLoanKey, "guarantor_loan"),
    SHORT_TERM(R.string.shortTermLoanKey, "short-term_loan"),
    ALTERNATIVE(R.string.alternativeLoanKey, "alternative"),
    CAR_FINANCE(R.string.carFinanceKey, "car_finance"),
    CREDIT_CARD(R.string.creditCardKey, "credit_card"),
    UNDEFINED(R.string.undefinedKey, "");

    companion object {
        /**
         * Matches codes ignoring case, so "Secured_Loan" gives SECURED; a null or unknown value
         * falls back to UNDEFINED.
         */
        fun fromString(value: String?): LoanType =
            values().find { it.code.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
