/*
 * Pocket confirmation effects: loading, a failure tied to the pocket, and the confirm step's
 * success or failure.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPocketConfirmationEffect {
    object PocketFailure: BudgetControlPocketConfirmationEffect()
    object ConfirmFailure: BudgetControlPocketConfirmationEffect()
    object ConfirmSuccess: BudgetControlPocketConfirmationEffect()
    object Loading: BudgetControlPocketConfirmationEffect()
}
