/*
 * Closed set of four navigation targets, where TransactionDetails and EditWeeklyAllowances carry a
 * transaction or instalments and GoBack and BudgetControlSettings are payload-free singletons.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction

sealed class BudgetControlOverviewNavigation {
    data class TransactionDetails(val transaction: BudgetControlTransaction) :
        BudgetControlOverviewNavigation()

    data class EditWeeklyAllowances(val budgetControlInstalments: BudgetControlInstalments) :
        BudgetControlOverviewNavigation()

    /**
     * Each object has one instance, so every use of it compares equal.
     */
    object GoBack : BudgetControlOverviewNavigation()
    object BudgetControlSettings : BudgetControlOverviewNavigation()
}
