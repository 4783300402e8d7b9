/*
 * Offers two navigation requests out of the income screen. One goes to employment status with no
 * arguments, and the other goes to existing expenses carrying the bank display name. The outer
 * constructor and the data class are private, so the companion factories are the only way to build
 * these requests.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanYourIncomeFragmentDirections private constructor() {
  private data class ActionLoanYourIncomeFragmentToLoanExistingExpensesFragment(
    public val bankDisplayName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanYourIncomeFragment_to_loanExistingExpensesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored under the key "bankDisplayName", and the Bundle is rebuilt on every read of
        // arguments.
        result.putString("bankDisplayName", this.bankDisplayName)
        return result
      }
  }

  public companion object {
    public fun actionLoanYourIncomeFragmentToEmploymentStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanYourIncomeFragment_to_employmentStatusFragment)

    public fun actionLoanYourIncomeFragmentToLoanExistingExpensesFragment(bankDisplayName: String):
        NavDirections = ActionLoanYourIncomeFragmentToLoanExistingExpensesFragment(bankDisplayName)
  }
}
