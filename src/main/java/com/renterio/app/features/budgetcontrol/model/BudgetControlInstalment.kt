/*
 * A serializable budget instalment with string start and end dates, a duration in days, a daily
 * cap, current and nullable previous amounts, a status, a transfer type and an active flag.
 */
package com.renterio.app.features.budgetcontrol.model

import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControlInstalment(
    val startDate: String,
    val id: String,
    val dailyCap: Amount,
    val status: BudgetControlInstalmentStatusType,
    val amount: Amount,
    val previousAmount: Amount?,
    val durationInDays: Int,
    val isActive: Boolean,
    val type: BudgetControlInstalmentTransferType,
    val endDate: String

) : Serializable
