/*
 * Holds a calculated withdrawal's remaining budget, its transfer date as a string, and the
 * instalment changes that result.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControlWithdrawalCalculateData(
    val remainingBudget: Amount,
    val transferDate: String,
    val instalmentsChanges: List<BudgetControlInstalmentChanges>
): Serializable
