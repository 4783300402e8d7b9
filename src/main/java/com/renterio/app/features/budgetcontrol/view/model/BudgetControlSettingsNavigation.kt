/*
 * Two navigation targets that take no arguments: going back, or going to PauseAndWithdrawal.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlSettingsNavigation {
    object GoBack : BudgetControlSettingsNavigation()
    object PauseAndWithdrawal : BudgetControlSettingsNavigation()
}
