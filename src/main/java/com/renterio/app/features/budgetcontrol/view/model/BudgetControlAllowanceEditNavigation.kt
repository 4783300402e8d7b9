/*
 * Navigation from the allowance edit screen, either going back or moving on with the updated
 * instalments.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments

sealed class BudgetControlAllowanceEditNavigation {
    object GoBack : BudgetControlAllowanceEditNavigation()
    /**
     * Carries the updated instalments inside the navigation event.
     */
    data class UpdatedWeeklyAllowances(val instalments: BudgetControlInstalments) : BudgetControlAllowanceEditNavigation()
}
