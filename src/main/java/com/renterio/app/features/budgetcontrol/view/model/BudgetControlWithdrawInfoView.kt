/*
 * Plain value holder for a withdrawal's amount, pocket name and transfer date.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

data class BudgetControlWithdrawInfoView(
    val withdrawAmount: Amount,
    val pocketName: String,
    val transferDate: String
)
