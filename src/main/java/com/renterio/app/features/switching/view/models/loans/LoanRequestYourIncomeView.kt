/*
 * Holds the income step's state, which is the employment status and the employer name, and the
 * effects it emits for navigation, validation errors, income display and help.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

object LoanRequestYourIncomeView {

    data class State(
        val employmentStatus: EmploymentStatus = EmploymentStatus.UNDEFINED,
        val employerName: String = String.empty()
    )

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
            object EmploymentStatus : NavigateTo()
            object LoanRequest : NavigateTo()
        }

        /**
         * The list holds Int values; LoanValidationErrorResolver.resolve takes a List<Int> of
         * string resource ids in this same form.
         */
        data class ShowValidationError(val errors: List<Int>) : Effect()
        data class ShowIncome(val income: Amount) : Effect()
        object ShowHelp : Effect()
    }
}
