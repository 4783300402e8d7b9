/*
 * Supplies the navigation action from the employment status screen to the employer screen,
 * carrying only an action id and no arguments.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 * The private constructor blocks instances, so callers use the companion function.
 */
class LoanEmploymentStatusFragmentDirections private constructor() {
  companion object {
    fun actionLoanEmploymentStatusFragmentToLoanEmployerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loanEmploymentStatusFragment_to_loanEmployerFragment)
  }
}
