/*
 * Supplies the five navigation actions that lead out of the loan about-you screen, each typed as
 * NavDirections.
 */
package com.renterio.app.features.switching.view.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

public class LoanAboutYouFragmentDirections private constructor() {
  /**
   * Each factory wraps one action id from the navigation graph in ActionOnlyNavDirections, so none
   * of these destinations receives arguments. Passing data to one of them would need a directions
   * class that carries arguments, like the employment status one.
   */
  public companion object {
    public fun actionLoanAboutYouFragmentToMaritalStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanAboutYouFragment_to_maritalStatusFragment)

    public fun actionLoanAboutYouFragmentToResidentialTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanAboutYouFragment_to_residentialTypeFragment)

    public fun actionLoanAboutYouFragmentToUpdateAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanAboutYouFragment_to_updateAddressFragment)

    public fun actionLoanAboutYouFragmentToLoanYourIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanAboutYouFragment_to_loanYourIncomeFragment)

    public fun actionLoanAboutYouFragmentToLoanAddressHistoryOldFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanAboutYouFragment_to_loanAddressHistoryOldFragment)
  }
}
