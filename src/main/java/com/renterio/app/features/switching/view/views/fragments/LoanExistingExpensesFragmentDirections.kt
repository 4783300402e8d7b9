/*
 * Gives the navigation direction out of the existing-expenses screen; the action takes no
 * arguments, so it only carries its action id.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanExistingExpensesFragmentDirections private constructor() {
  companion object {
    fun actionLoanExistingExpensesFragmentToLoanYourPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanExistingExpensesFragment_to_loanYourPreferencesFragment)
  }
}
