/*
 * Sealed set of three singleton states (loading, success and failure) for the withdraw
 * recalculation screen.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlWithdrawRecalculationEffect {
    object Loading : BudgetControlWithdrawRecalculationEffect()
    object Success : BudgetControlWithdrawRecalculationEffect()
    object Failure : BudgetControlWithdrawRecalculationEffect()
}
