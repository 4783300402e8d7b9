/*
 * Holds one tracker day for display, with its status and whether it is the selected day.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlTrackerDay

data class BudgetControlTrackerDayView(val isSelected: Boolean,
                                       val budgetControlTrackerDayStatus: BudgetControlTrackerDayStatus,
                                       val budgetControlTrackerDay: BudgetControlTrackerDay)
