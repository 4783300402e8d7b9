/*
 * Immutable snapshot of one product's details screen, with a helper that formats a predicted
 * return figure.
 */
package com.renterio.funds.prirodex

import com.renterio.investments_api.ui.PriroDex
import com.renterio.utilities.Amount
import app.formatting.AmountFormatter
import investing.futureValue

data class PriroDexState(
    val id: String,
    val displayName: String,
    val annualReturnPercentage: String,
    val longTermAverageReturn: Double,
    val lowerBoundFactor: Double,
    val underlyingName: String,
    val updateDate: String,
    val totalFees: Double,
    val deposit: Amount,
    val priroDex: PriroDex,
    val returnPercentage: String
) {

    companion object {

        /**
         * Calls futureValue with lowerBoundFactor, 1.0, the deposit and 30, then multiplies its
         * amount by longTermAverageReturn / 12 and divides by 100 before formatting. For example,
         * a long-term average of 6 and a future amount of 1000 give 6 / 12 * 1000 / 100 = 5.0.
         */
        internal fun formatPredictedReturn(
            longTermAverageReturn: Double,
            lowerBoundFactor: Double,
            monthlyDeposit: Amount
        ): String =
            AmountFormatter.format(
                (longTermAverageReturn / 12 *
                        futureValue(
                            lowerBoundFactor,
                            1.0,
                            monthlyDeposit,
                            30
                        ).amount.toFloat()) /
                        100
            )
    }
}
