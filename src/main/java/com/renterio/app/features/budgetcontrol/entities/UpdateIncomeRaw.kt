/*
 * Builds the server body for an income update from the UpdateIncome model and renames its fields
 * to server names.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.UpdateIncome
import com.renterio.app.features.home.entities.AmountRaw

data class UpdateIncomeRaw(
    private val amount: AmountRaw? = null,
    private val avg_periodicity: Double? = null,
    private val forecast_date: String? = null,
    private val name: String? = null
) {
    companion object {
        fun fromUpdateIncome(updateIncome: UpdateIncome): UpdateIncomeRaw {
            // The model's nextPayDate is sent as forecast_date, and the amount is converted by
            // AmountRaw.fromAmount; unlike IncomeRaw, this body has no id.
            return UpdateIncomeRaw(
                amount = AmountRaw.fromAmount(updateIncome.amount),
                avg_periodicity = updateIncome.avgPeriodicity,
                forecast_date = updateIncome.nextPayDate,
                name = updateIncome.name
            )
        }
    }
}
