/*
 * Holds personal loan parameters with snake_case fields, built either as a fully filled default or
 * from a PersonalLoanParametersDetails model. The model's amount is converted through
 * AmountRaw.fromAmount, while purpose and term are copied as they are.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.PersonalLoanParametersDetails
import com.renterio.utilities.empty

data class PersonalLoanParametersDetailsRaw(
    private val current_loan_amount: AmountRaw? = null,
    private val current_loan_purpose: String? = null,
    private val current_loan_term: Int? = null,
) {
    companion object {
        /**
         * Unlike the all-null constructor defaults, this fills every field: an empty amount, an
         * empty purpose and a term of zero.
         */
        fun empty(): PersonalLoanParametersDetailsRaw = PersonalLoanParametersDetailsRaw(
            current_loan_amount = AmountRaw.empty(),
            current_loan_purpose = String.empty(),
            current_loan_term = 0,
        )

        fun toPersonalLoanParametersDetailsRaw(personalLoanParametersDetails: PersonalLoanParametersDetails): PersonalLoanParametersDetailsRaw = PersonalLoanParametersDetailsRaw(
            current_loan_amount = AmountRaw.fromAmount(personalLoanParametersDetails.currentLoanAmount),
            current_loan_purpose = personalLoanParametersDetails.currentLoanPurpose,
            current_loan_term = personalLoanParametersDetails.currentLoanTerm,
        )
    }
}
