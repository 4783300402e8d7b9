/*
 * Bundles instalments, both statuses, days to the next instalment and three amounts; serializing
 * writes every nested value too.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControlOverview(
    val instalments: List<BudgetControlInstalment>,
    val status: BudgetControlOverviewStatus,
    val instalmentStatus: BudgetControlInstalmentStatus,
    val totalAmount: Amount,
    val daysUntilNextInstalment: Int,
    val moneySpent: Amount,
    val leftToSpend: Amount,
) : Serializable
