/*
 * Defines the loan details screen's State and its Effects; the State's amount is
 * default-constructed, and its purpose and term start UNDEFINED.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.utilities.Amount

object LoanRequestDetailsView {

    data class State(
        var amount: Amount = Amount(),
        val purpose: LoanPurpose = LoanPurpose.UNDEFINED,
        val term: LoanTerm = LoanTerm.UNDEFINED,
    )

    sealed class Effect {

        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            /**
             * Inside Effect, the simple name LoanPurpose resolves to this object rather than to
             * the imported enum that State uses.
             */
            object LoanPurpose : NavigateTo()
            object AboutYou : NavigateTo()
        }

        data class ShowValidationError(val validationErrors: List<Int>) : Effect()
        data class ShowLoanTermPicker(val options: List<LoanTerm>) : Effect()
    }
}
