/*
 * Holds the same income fields as Income, minus its id, and is not Serializable.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount

data class UpdateIncome(
    val amount: Amount,
    val avgPeriodicity: Double,
    val nextPayDate: String,
    val name: String
)
