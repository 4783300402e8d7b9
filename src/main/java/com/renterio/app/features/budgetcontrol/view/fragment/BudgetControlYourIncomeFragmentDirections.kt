/*
 * Provides the navigation request from the your-income screen to the your-regulars screen. The
 * factory wraps only the action id, so no arguments are passed to the destination.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

@Suppress("NAME_SHADOWING", "unused")
class BudgetControlYourIncomeFragmentDirections private constructor() {
  companion object {
    public fun actionBudgetControlYourIncomeFragmentToBudgetControlYourRegularsFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_budgetControlYourIncomeFragment_to_budgetControlYourRegularsFragment)
  }
}
