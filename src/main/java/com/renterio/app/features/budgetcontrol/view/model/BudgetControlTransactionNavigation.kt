/*
 * Navigation events for a budget transaction screen: go back, or exclude the given transaction.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction

sealed class BudgetControlTransactionNavigation {

    object GoBack : BudgetControlTransactionNavigation()
    data class ExcludeTransaction(val transaction: BudgetControlTransaction) : BudgetControlTransactionNavigation()
}
