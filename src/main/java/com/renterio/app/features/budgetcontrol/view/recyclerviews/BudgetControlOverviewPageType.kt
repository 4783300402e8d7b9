/*
 * Gives each budget control pager page its fixed position index.
 */
package com.renterio.app.features.budgetcontrol.view.recyclerviews

enum class BudgetControlOverviewPageType(val position: Int) {
    OVERVIEW(0),
    TRACKER(1)
}
