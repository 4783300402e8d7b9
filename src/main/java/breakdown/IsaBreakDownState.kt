package breakdown

import com.renterio.utilities.Amount

/**
 * The ISA allowance's breakdown for the tax year: what went into the cash ISA and into stocks and
 * shares, the allowance, what is left of it and the share used.
 */
data class IsaBreakDownState(
    val investedAmount: Amount,
    val stocksAndShares: Amount,
    val taxYear: String,
    val allowance: Amount,
    val limitRemaining: Amount,
    val progress: Float,
)
