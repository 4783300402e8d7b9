/*
 * Sealed set of navigation targets for the withdraw confirmation screen. A `when` over it must
 * handle going back, the too-low view and the allowance recalculation with its amount. The too-low
 * view is the only Serializable view model among these files.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.utilities.Amount

sealed class BudgetControlWithdrawConfirmationNavigation {
    object GoBack : BudgetControlWithdrawConfirmationNavigation()

    data class WithdrawalTooLow(
        val view: BudgetControlWithdrawTooLowView
    ) : BudgetControlWithdrawConfirmationNavigation()

    data class AllowanceRecalculation(
        val recalculation: BudgetControlWithdrawalCalculate,
        val amount: Amount
    ) : BudgetControlWithdrawConfirmationNavigation()
}
