package app.investments.briteren

import com.renterio.utilities.Amount

/**
 * The cash ISA's withdrawal terms as its withdrawal sheet shows them: the balance below which the
 * lower rate applies, that rate, and the withdrawals allowed a year.
 */
data class BriteRenWithdrawalState(
    val minBalance: Amount = Amount(0.0),
    val lowerRate: Double = 0.0,
    val maxWithdrawals: Int = 0,
)
