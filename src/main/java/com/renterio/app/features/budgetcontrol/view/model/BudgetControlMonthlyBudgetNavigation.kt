/*
 * Closed set of navigation targets with a data case and a singleton, so a when over them must
 * handle both.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControl

sealed class BudgetControlMonthlyBudgetNavigation {
    data class WeeklyAllowance(val budgetControl: BudgetControl) :
        BudgetControlMonthlyBudgetNavigation()

    object GoBack : BudgetControlMonthlyBudgetNavigation()
}
