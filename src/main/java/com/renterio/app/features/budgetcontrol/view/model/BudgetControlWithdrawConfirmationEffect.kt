/*
 * Sealed set of three singleton states (loading, success and failure) for the withdraw
 * confirmation screen.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlWithdrawConfirmationEffect {
    object Loading : BudgetControlWithdrawConfirmationEffect()
    object Success : BudgetControlWithdrawConfirmationEffect()
    object Failure : BudgetControlWithdrawConfirmationEffect()
}
