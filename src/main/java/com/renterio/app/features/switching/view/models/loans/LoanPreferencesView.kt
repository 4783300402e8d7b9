/*
 * Defines the loan preferences screen state, where term and purpose both start as UNDEFINED. Also
 * defines the effects it emits: navigation, a term picker, the loan amount, help, or validation
 * errors.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.utilities.Amount

object LoanPreferencesView {
    data class State(
        val term: LoanTerm = LoanTerm.UNDEFINED,
        val purpose: LoanPurpose = LoanPurpose.UNDEFINED,
    )

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            object LoanPurpose : NavigateTo()
            object LoanRequest : NavigateTo()
        }
        /**
         * Carries the terms to offer, so the picker shows only the options the sender passes in.
         */
        data class ShowLoanTermPicker(val options: List<LoanTerm>) : Effect()
        data class ShowLoanAmount(val amount: Amount) : Effect()
        object ShowHelp : Effect()
        data class ShowValidationError(val errors: List<Int>) : Effect()
    }
}
