/*
 * Gives navigation directions away from the loan employer screen. Each companion function returns
 * an ActionOnlyNavDirections that wraps one action id and carries no arguments. The private
 * constructor means the class itself is never instantiated.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class LoanEmployerFragmentDirections private constructor() {
  public companion object {
    public fun actionLoanEmployerFragmentToLoanRequestYourIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(com.renterio.app.R.id.action_loanEmployerFragment_to_loanRequestYourIncomeFragment)

    public fun actionLoanEmployerFragmentToLoanEmploymentIndustryFragment(): NavDirections =
        ActionOnlyNavDirections(com.renterio.app.R.id.action_loanEmployerFragment_to_loanEmploymentIndustryFragment)
  }
}
