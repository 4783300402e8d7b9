/*
 * Supplies navigation directions for leaving the new loan screen; each factory wraps a navigation
 * action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renterio.app.R

class NewLoanFragmentDirections private constructor() {
    companion object {
        fun actionNewLoanFragmentToLoanPurposeOldFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newLoanFragment_to_loanPurposeOldFragment)

        /**
         * Like the other factory, this passes no arguments to the destination.
         */
        fun fromLoansIntroFragmentToLoanAboutYouFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.from_loansIntroFragment_to_loanAboutYouFragment)
    }
}
