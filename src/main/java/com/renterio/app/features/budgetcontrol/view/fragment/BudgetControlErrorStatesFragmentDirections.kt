/*
 * Exposes one navigation action by delegating to the payment graph's action toward the overview
 * graph. The private constructor blocks instantiation.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import androidx.navigation.NavDirections
import com.renterio.app.NavGraphBudgetControlPaymentDirections

class BudgetControlErrorStatesFragmentDirections private constructor() {
    companion object {
        fun actionBudgetControlDepositSuccessFragmentToNavGraphOverview(): NavDirections =
            NavGraphBudgetControlPaymentDirections.actionBudgetControlDepositSuccessFragmentToNavGraphOverview()
    }
}
