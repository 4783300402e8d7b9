/*
 * Closed set of three navigation targets: editing instalments, a pocket named by its string id,
 * and going back.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments

sealed class BudgetControlOverviewSectionNavigation {
    data class EditWeeklyAllowances(val budgetControlInstalments: BudgetControlInstalments) :
        BudgetControlOverviewSectionNavigation()

    data class PocketDetails(val pocketId: String) : BudgetControlOverviewSectionNavigation()

    object GoBack : BudgetControlOverviewSectionNavigation()
}
