/*
 * Sealed navigation type with one target, PocketScreen, for the success screen.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlWithdrawSuccessNavigation {
    object PocketScreen : BudgetControlWithdrawSuccessNavigation()
}
