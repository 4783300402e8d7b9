/*
 * Supplies the two navigation actions that leave the loan preferences screen, one to loan request
 * and one to loan purpose. Each is an ActionOnlyNavDirections that holds only the action id, with
 * no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class LoanPreferencesFragmentDirections private constructor() {
    companion object {
        fun actionLoanPreferencesFragmentToLoanRequestFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_loanPreferencesFragment_to_loanRequestFragment
            )

        fun actionLoanPreferencesFragmentToLoanPurposeFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_loanPreferencesFragment_to_loanPurposeFragment
            )
    }
}
