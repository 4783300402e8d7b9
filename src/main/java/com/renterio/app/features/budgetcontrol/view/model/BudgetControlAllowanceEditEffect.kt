/*
 * One-shot effects for the allowance edit screen: a save success, whether a percentage is left to
 * split, a network or update failure, and loading.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlAllowanceEditEffect {
    object SavedSuccess : BudgetControlAllowanceEditEffect()
    /**
     * Paired with NoPercentageRemaining, so the screen can tell whether a share is still unsplit.
     */
    object PercentageRemaining : BudgetControlAllowanceEditEffect()
    object NoPercentageRemaining : BudgetControlAllowanceEditEffect()
    object NetworkError : BudgetControlAllowanceEditEffect()
    object UpdateFailed : BudgetControlAllowanceEditEffect()
    object Loading: BudgetControlAllowanceEditEffect()
}
