/*
 * Builds the NavDirections for the two actions that leave the address-history screen. Each one
 * wraps only an action id and carries no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class LoanAddressHistoryFragmentDirections private constructor() {
  companion object {
    fun actionLoanAddressHistoryFragmentToLoanRequestAboutYouFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_loanAddressHistoryFragment_to_loanRequestAboutYouFragment)

    fun actionLoanAddressHistoryFragmentToLoanPreviousAddressFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_loanAddressHistoryFragment_to_loanPreviousAddressFragment)
  }
}
