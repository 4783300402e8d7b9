/*
 * Holds minimum balance, lower rate and withdrawal limit, each defaulting to zero.
 */
package app.investments.briteren

import com.renterio.utilities.Amount

data class State(
        val minBalance: Amount = Amount(0.0),
        val lowerRate: Double = 0.0,
        val maxWithdrawals: Int = 0
)
