/*
 * Builds argument-free directions for the single action from the loan no-results screen; the
 * private constructor leaves only the companion function usable.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanNoResultsFragmentDirections private constructor() {
    companion object {
        fun actionLoanNoResultsFragmentToLoanPreferencesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanNoResultsFragment_to_loanPreferencesFragment)
    }
}
