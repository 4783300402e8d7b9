/*
 * Immutable snapshot a budget screen renders: pie chart data, spending and total budget amounts,
 * and the breakdown list.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.github.mikephil.charting.data.PieData
import com.renterio.app.features.budgetcontrol.model.Breakdown
import com.renterio.utilities.Amount

data class BudgetView(val pieDataSet: PieData, val spendingBudget: Amount, val totalBudget: Amount, val breakdowns: List<Breakdown>)
