/*
 * Immutable data a transfer overview renders: date text, amount to transfer, total budget, and
 * instalment rows.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

data class TransferOverviewView(
    val transferDate: String,
    val budgetToBeTransferred: Amount,
    val totalBudget: Amount,
    val instalments: List<BudgetControlInstalmentView>
)
