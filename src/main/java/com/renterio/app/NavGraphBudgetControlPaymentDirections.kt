/*
 * Exposes one argument-free action from the budget-control deposit success screen to the overview
 * graph.
 */
package com.renterio.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphBudgetControlPaymentDirections private constructor() {
  companion object {
    fun actionBudgetControlDepositSuccessFragmentToNavGraphOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_budgetControlDepositSuccessFragment_to_nav_graph_overview)
  }
}
