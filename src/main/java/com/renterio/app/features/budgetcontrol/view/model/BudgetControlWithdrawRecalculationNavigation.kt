/*
 * Sealed navigation targets for the recalculation screen. It either goes back or reaches
 * withdrawal success carrying an Amount.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

sealed class BudgetControlWithdrawRecalculationNavigation {
    object GoBack : BudgetControlWithdrawRecalculationNavigation()
    data class WithdrawalSuccess(val amount: Amount) : BudgetControlWithdrawRecalculationNavigation()
}
