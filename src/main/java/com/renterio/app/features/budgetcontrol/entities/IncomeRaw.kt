/*
 * Holds income data under server field names with every field nullable, and converts it into the
 * Income model, putting defaults in place of nulls. The companion builds an instance with every
 * field filled with an empty or zero value.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class IncomeRaw(
    private val id: String? = null,
    private val amount: AmountRaw? = null,
    private val avg_periodicity: Double? = null,
    private val next_pay_date: String? = null,
    private val name: String? = null
) {
    /**
     * A missing amount becomes Amount.defaultAmount() and a missing periodicity 0.0, so Income never
     * receives a null amount or periodicity.
     */
    fun toIncome(): Income {
        return Income(
            id = "1",
            amount = amount?.toAmount() ?: Amount.defaultAmount(),
            avgPeriodicity = avg_periodicity ?: 0.0,
            nextPayDate = next_pay_date.toSafeString(),
            name = name.toSafeString()
        )
    }
    
    companion object {
        /**
         * The constructor defaults are null, but this fills every field, so toIncome converts
         * these values instead of using its fallbacks.
         */
        fun empty(): IncomeRaw = IncomeRaw(
            id = String.empty(),
            amount = AmountRaw.empty(),
            avg_periodicity = 0.0,
            next_pay_date = String.empty(),
            name = String.empty()
        )
    }
}
