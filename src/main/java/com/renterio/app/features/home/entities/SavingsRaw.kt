/*
 * Raw monthly and overall amounts, both required, converted together into the Savings model.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Savings

data class SavingsRaw(
    private val monthly_savings: AmountRaw,
    private val overall_savings: AmountRaw
) {

    /**
     * Each AmountRaw converts on its own through toAmount.
     */
    fun toSavings() = Savings(
        monthly_savings.toAmount(),
        overall_savings.toAmount()
    )

    companion object {
        fun empty() = SavingsRaw(
            AmountRaw.empty(), AmountRaw.empty()
        )
    }
}
