/*
 * Holds one instalment change; dates stay strings, and serializing it also writes every Amount
 * field.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControlInstalmentChanges(
    val durationInDays: Int,
    val endDate: String,
    val oldAmount: Amount,
    val newAmount: Amount,
    val dailyCap: Amount,
    val startDate: String,
) : Serializable
