/*
 * Bundles what the weekly allowances screen shows: its month, pie chart data, spending and total
 * budgets, and instalment rows.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.github.mikephil.charting.data.PieData
import com.renterio.utilities.Amount

data class WeeklyAllowancesView(
    val month: String,
    val pieDataSet: PieData,
    val spendingBudget: Amount,
    val totalBudget: Amount,
    val instalments: List<BudgetControlInstalmentView>,
)
