package com.renterio.app.features.subscription.entities

import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.toSafeDouble

/**
 * Both fields may be null; toAmount hands them to toSafeDouble and Currencies.from as they are.
 */
data class AmountRaw(
    private val amount: String? = null,
    private val currency: String? = null
) {

    /**
     * Convert Raw Amount class to Amount object
     *
     */
    fun toAmount() = Amount(amount.toSafeDouble(), Currencies.fromId(currency))

    /**
     * empty() fills both fields with String.empty() rather than keeping the null defaults.
     */
    companion object {
        /**
         * Empty Raw Amount object
         *
         * @return AmountRaw Object
         */
        fun empty() = AmountRaw(String.empty(), String.empty())
    }
}
