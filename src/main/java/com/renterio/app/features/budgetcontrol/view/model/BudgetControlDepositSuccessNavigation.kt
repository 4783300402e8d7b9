/*
 * Navigation after a deposit succeeds: finish, or open the overview.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlDepositSuccessNavigation {
    object Finish : BudgetControlDepositSuccessNavigation()
    object Overview : BudgetControlDepositSuccessNavigation()
}
