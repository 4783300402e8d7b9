/*
 * Holds the selected employment industry, with effects limited to going back and reporting
 * validation errors.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.EmploymentIndustry

object LoanEmploymentIndustryView {

    data class State(
        val employmentIndustry: EmploymentIndustry = EmploymentIndustry.UNDEFINED
    )

    /**
     * GoBack is the only navigation target, so the selection returns to the caller through back
     * navigation.
     */
    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object GoBack : NavigateTo()
        }

        data class ShowValidationError(val errors: List<Int>) : Effect()
    }
}
