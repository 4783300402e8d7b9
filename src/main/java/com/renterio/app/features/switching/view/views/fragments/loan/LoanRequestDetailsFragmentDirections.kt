/*
 * Gives argument-free directions for the two actions out of the loan request details screen, each
 * carrying only its action id, with a private constructor so only the companion factories are
 * used.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanRequestDetailsFragmentDirections private constructor() {
    companion object {
        fun actionLoanRequestDetailsFragmentToLoanPurposeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestDetailsFragment_to_loanPurposeFragment)

        fun actionLoanRequestDetailsFragmentToLoanRequestAboutYouFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestDetailsFragment_to_loanRequestAboutYouFragment)
    }
}
