/*
 * Pause effects: the first three track the request's progress and outcome, and the last three name
 * specific refusal cases.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPauseEffect {
    object Loading : BudgetControlPauseEffect()
    object Success : BudgetControlPauseEffect()
    object Failure : BudgetControlPauseEffect()

    object NoPendingInstalments : BudgetControlPauseEffect()
    object PauseTooSoon : BudgetControlPauseEffect()
    object CycleNotFound : BudgetControlPauseEffect()
}
