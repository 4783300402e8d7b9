/*
 * Holds a loan's current parameters with every field nullable and converts them into a
 * LoanParametersDetails, filling gaps with defaults.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.LoanParametersDetails
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class LoanParametersDetailsRaw(
    private val current_loan_amount: AmountRaw? = null,
    private val supplier_id: String? = null,
    private val current_monthly_payment: AmountRaw? = null,
    private val current_loan_purpose: String? = null,
    private val credit_type: String? = null,
    private val current_loan_payment_month: Int? = null,
    private val current_loan_term: Int? = null,
    private val current_interest: Double? = null,
) {
    /**
     * Arguments are passed by position, so their order must match the LoanParametersDetails
     * constructor. A missing amount becomes a default Amount, and a missing month, term or
     * interest becomes 0 or 0.0, so a null current_loan_term and a real term of 0 both arrive as
     * 0.
     */
    fun toLoanParametersDetails(): LoanParametersDetails {
        return LoanParametersDetails(
            current_loan_amount?.toAmount() ?: Amount(),
            supplier_id.toSafeString(),
            current_monthly_payment?.toAmount() ?: Amount(),
            current_loan_purpose.toSafeString(),
            credit_type.toSafeString(),
            current_loan_payment_month ?: 0,
            current_loan_term ?: 0,
            current_interest ?: 0.0
        )
    }

    companion object {
        /**
         * Unlike the no-argument constructor, which leaves every field null, this fills each field
         * with an empty or zero value.
         */
        fun empty(): LoanParametersDetailsRaw = LoanParametersDetailsRaw(
            current_loan_amount = AmountRaw.empty(),
            supplier_id = String.empty(),
            current_monthly_payment = AmountRaw.empty(),
            current_loan_purpose = String.empty(),
            credit_type = String.empty(),
            current_loan_payment_month = 0,
            current_loan_term = 0,
            current_interest = 0.0
        )
    }
}
