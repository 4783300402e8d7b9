/*
 * Sealed navigation targets for the too-low screen. It either goes back or reaches withdrawal
 * success carrying an Amount.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

sealed class BudgetControlWithdrawTooLowNavigation {
    object GoBack : BudgetControlWithdrawTooLowNavigation()
    data class WithdrawalSuccess(val amount: Amount) : BudgetControlWithdrawTooLowNavigation()
}
