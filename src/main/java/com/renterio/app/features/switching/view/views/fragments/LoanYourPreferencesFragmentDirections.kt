/*
 * Provides two navigation requests without arguments, each only wrapping an action id: one to the
 * loan type screen, and one from the loan type screen to the loan request screen.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanYourPreferencesFragmentDirections private constructor() {
  public companion object {
    public fun actionLoanYourPreferencesFragmentToLoanTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanYourPreferencesFragment_to_loanTypeFragment)

    public fun actionLoanTypeFragmentToLoanRequestOldFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanTypeFragment_to_loanRequestOldFragment)
  }
}
