/*
 * Gives the success screen its one route, to the overview graph, by delegating to the payment
 * graph's Directions. The private constructor leaves only the companion factory usable.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphBudgetControlPaymentDirections

class BudgetControlDepositSuccessFragmentDirections private constructor() {
    companion object {
        fun actionBudgetControlDepositSuccessFragmentToNavGraphOverview(): NavDirections =
            NavGraphBudgetControlPaymentDirections.actionBudgetControlDepositSuccessFragmentToNavGraphOverview()
    }
}
