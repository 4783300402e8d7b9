/*
 * A serializable budget snapshot with totals, breakdown entries, payday strings, amounts to
 * transfer and spend, and instalments.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControl(
    val totalBudget: Amount,
    val breakdown: List<Breakdown>,
    val paydays: List<String>,
    val budgetToBeTransferred: Amount,
    val spendingBudget: Amount,
    val instalments: List<BudgetControlInstalment>
) : Serializable
