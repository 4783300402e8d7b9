/*
 * Lists the three states a tracker section can report: loading, success or failure.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class BudgetControlTrackerSectionEffect {

    object Loading : BudgetControlTrackerSectionEffect()
    object Success: BudgetControlTrackerSectionEffect()
    object Failure: BudgetControlTrackerSectionEffect()
}
