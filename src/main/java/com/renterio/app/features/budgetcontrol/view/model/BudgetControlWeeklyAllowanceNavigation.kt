/*
 * Navigation events from the weekly allowance screen: go back, edit the allowances, or open the
 * transfer overview.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments

sealed class BudgetControlWeeklyAllowanceNavigation {

    object GoBack : BudgetControlWeeklyAllowanceNavigation()
    /**
     * Passes on the instalments that the edit step works with.
     */
    data class EditWeeklyAllowances(val budgetControlInstalments: BudgetControlInstalments) :
        BudgetControlWeeklyAllowanceNavigation()
    data class TransferOverview(val budgetControl: BudgetControl) : BudgetControlWeeklyAllowanceNavigation()
}
