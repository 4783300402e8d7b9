/*
 * Builds the navigation directions out of the get-started screen. Its only factory wraps the
 * salary-payments action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

public class BudgetControlGetStartedFragmentDirections private constructor() {
  public companion object {
    public fun actionBudgetControlGetStartedFragmentToBudgetControlSalaryPaymentsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_budgetControlGetStartedFragment_to_budgetControlSalaryPaymentsFragment)
  }
}
