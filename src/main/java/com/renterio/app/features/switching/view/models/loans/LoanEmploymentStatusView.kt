/*
 * Holds the employment status screen's state, which starts as UNDEFINED, and the one-off effects
 * it can emit: navigation or validation errors.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.EmploymentStatus

object LoanEmploymentStatusView {
    data class State(
        val employmentStatus: EmploymentStatus = EmploymentStatus.UNDEFINED
    )
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object Employer : NavigateTo()
            object GoBack : NavigateTo()
        }
        data class ShowValidationError(val errors: List<Int>) : Effect()
    }
}
