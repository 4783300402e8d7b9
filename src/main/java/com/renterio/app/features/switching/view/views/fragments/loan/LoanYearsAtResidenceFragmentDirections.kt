/*
 * Provides the single argument-free navigation action from the years-at-residence screen to the
 * address history screen, built from a resource id.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class LoanYearsAtResidenceFragmentDirections private constructor() {
  public companion object {
    public fun
        actionLoanYearsAtResidenceFragmentToLoanAddressHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanYearsAtResidenceFragment_to_loanAddressHistoryFragment)
  }
}
