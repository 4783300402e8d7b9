/*
 * Bundles the tracker screen's content: the daily allowances view, its transactions and a flag for
 * showing tap to exclude.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction

data class BudgetControlTrackerView(val allowancesView: BudgetControlTrackerDailyAllowancesView,
                                    val transactions: List<BudgetControlTransaction>,
                                    val showTapToExclude: Boolean)
