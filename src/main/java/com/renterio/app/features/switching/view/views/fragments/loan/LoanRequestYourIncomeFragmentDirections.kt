/*
 * Provides the NavDirections for the two actions leaving the income screen, to employment status
 * and to the loan request. Neither action carries arguments.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class LoanRequestYourIncomeFragmentDirections private constructor() {
    companion object {
        fun actionLoanRequestYourIncomeFragmentToLoanEmploymentStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestYourIncomeFragment_to_loanEmploymentStatusFragment)

        fun actionLoanRequestYourIncomeFragmentToLoanRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestYourIncomeFragment_to_loanRequestFragment)
    }
}
