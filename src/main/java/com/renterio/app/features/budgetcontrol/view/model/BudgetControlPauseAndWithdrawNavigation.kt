/*
 * Pause-and-withdraw navigation: go back, or open the pause success screen carrying its view data.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlPauseAndWithdrawNavigation {
    object GoBack : BudgetControlPauseAndWithdrawNavigation()
    data class PauseSuccess(val view: BudgetControlPauseSuccessView) : BudgetControlPauseAndWithdrawNavigation()
}
