/*
 * Navigation targets for the overview tracker: go back, or open a single transaction carried by
 * the Transaction case.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction

sealed class BudgetControlOverviewTrackerNavigation {
    object GoBack : BudgetControlOverviewTrackerNavigation()
    data class Transaction(val transaction: BudgetControlTransaction) : BudgetControlOverviewTrackerNavigation()
}
