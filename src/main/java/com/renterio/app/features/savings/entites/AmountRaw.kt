/*
 * Converts between the string-based AmountRaw and the Amount model in both directions.
 */
package com.renterio.app.features.savings.entites

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

data class AmountRaw(
    private val amount : String? = null,
    private val currency : String? = null
) {

    /**
     * The numeric text goes through toSafeDouble, and the currency text is resolved by
     * Currencies.fromId.
     */
    fun toAmount() : Amount{
        return Amount(
            amount.toSafeDouble(),
            Currencies.fromId(currency)
        )
    }



    companion object{
        fun empty() : AmountRaw{
            return AmountRaw(
                amount = String.empty(),
                currency = String.empty()
            )
        }

        /**
         * Stores the double as text, so 12.5 becomes "12.5", and stores the currency by its name.
         */
        fun fromAmount(amount: Amount) : AmountRaw{
            return AmountRaw(amount.amount.toString(), amount.currency.name)
        }
    }

}
