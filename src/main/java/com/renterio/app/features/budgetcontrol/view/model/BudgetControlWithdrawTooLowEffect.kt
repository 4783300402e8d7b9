/*
 * Sealed set of three singleton states (loading, success and failure) for the too-low screen.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlWithdrawTooLowEffect {
    object Loading : BudgetControlWithdrawTooLowEffect()
    object Success : BudgetControlWithdrawTooLowEffect()
    object Failure : BudgetControlWithdrawTooLowEffect()
}
