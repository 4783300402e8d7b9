/*
 * Pocket summary holding the available amount and the transfer date, which is kept as plain text.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

data class BudgetControlPocketInfo(
    val availableAmount : Amount,
    val transferDate : String
)
