/*
 * Holds the selected employment status and industry as State, plus effects for navigation, showing
 * an employer name and reporting validation errors.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus

object LoanEmployerView {

    /**
     * Both fields default to UNDEFINED until the user picks a value.
     */
    data class State(
        val employmentStatus: EmploymentStatus = EmploymentStatus.UNDEFINED,
        val employmentIndustry: EmploymentIndustry = EmploymentIndustry.UNDEFINED
    )

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object EmploymentIndustry : NavigateTo()
            object YourIncome : NavigateTo()
            object GoBack : NavigateTo()
        }

        /**
         * The employer name travels only in this effect, because State has no field for it.
         */
        data class ShowEmployerName(val employer: String) : Effect()
        data class ShowValidationError(val errors: List<Int>) : Effect()

    }
}
