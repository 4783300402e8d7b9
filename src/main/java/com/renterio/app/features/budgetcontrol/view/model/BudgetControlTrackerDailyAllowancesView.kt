/*
 * Bundles the selected tracker day with the per-day views. Nothing here checks that the selected
 * day is one of those views.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlTrackerDay

data class BudgetControlTrackerDailyAllowancesView(
    val selectedTrackerDay: BudgetControlTrackerDay,
    val trackerDayViews: List<BudgetControlTrackerDayView>,
)
