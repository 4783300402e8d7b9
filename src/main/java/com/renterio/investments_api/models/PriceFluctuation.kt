package com.renterio.investments_api.models

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

/**
 * Sealed class to define what type of price fluctuation it is.
 * [percentage] to define how much it changed in percentage format.
 * [amount] optional amount of the change, carrying its [Currencies].
 */
sealed class PriceFluctuation(
    open val percentage: Double,
    open val amount: Amount? = null
) {
    companion object {
        private const val ZERO = 0.0

        /**
         * A zero change becomes Unchanged, keeping the amount's currency but not its value.
         */
        fun from(changePercentage: Double, amount: Amount? = null): PriceFluctuation {
            return when {
                // NaN fails both comparisons and so becomes Unchanged.
                changePercentage > ZERO -> Positive(changePercentage, amount)
                changePercentage < ZERO -> Negative(changePercentage, amount)
                else -> Unchanged(amount?.currency)
            }
        }
    }

    /**
     * The price fluctuation is [Positive], [Negative] or [Unchanged].
     */
    data class Positive(
        override val percentage: Double,
        override val amount: Amount? = null
    ) : PriceFluctuation(percentage, amount)

    data class Negative(
        override val percentage: Double,
        override val amount: Amount? = null
    ) : PriceFluctuation(percentage, amount)

    /**
     * Percentage is always 0.0; a null currency gives Amount() rather than a null amount.
     */
    data class Unchanged(
        val currency: Currencies? = null
    ) : PriceFluctuation(percentage = 0.0, if (currency == null) Amount() else Amount(0.0, currency))
}
