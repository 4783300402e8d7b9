/*
 * Pause amount with a string estimate; not Serializable, unlike the other models here.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount

data class BudgetControlPause(
        val amount: Amount,
        val settlementEstimate: String,
)
