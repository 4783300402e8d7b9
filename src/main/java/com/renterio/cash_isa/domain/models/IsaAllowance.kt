package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount
import java.time.LocalDate

/**
 * Information about the user's deposit allowance
 *
 * @property allowance The total deposit allowance
 * @property limitRemaining The amount remaining in the allowance
 * @property endDate The date that this allowance will close on
 */
data class IsaAllowance(
    val taxYear: String,
    val allowance: Amount,
    val limitRemaining: Amount,
    val endDate: LocalDate,
    val stocksAndShares: Amount,
    val investedAmount: Amount
) {

    /**
     * The progress of the allowance
     */
    val progress: Float
        get() = ((allowance.amount - limitRemaining.amount) / allowance.amount).toFloat()

    /**
     * Whether to display the alert, i.e. when no allowance remains
     */
    val shouldShowAlert: Boolean
        get() = limitRemaining.amount == 0.0
}
