package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalmentStatus
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewStatus
import com.renterio.ui.views.PlumAlertView

/**
 * "Overview" UI Model.
 */
data class BudgetControlOverviewSectionView(
    val alertState: PlumAlertView.State,
    val spendingData: BudgetControlSpendingData,
    val daysLeft: Int,
    val statusText: String,
    val status: BudgetControlOverviewStatus,
    val instalmentStatus: BudgetControlInstalmentStatus,
    val weeklyInstalments: List<BudgetControlInstalment>
)
