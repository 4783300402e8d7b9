package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

/**
 * The limits of the user's cash ISA account: the yearly allowance and what is left of it, the
 * smallest and largest transfer in, and the withdrawals allowed a year and still remaining.
 */
data class BriteRenAccountLimits(
    val annualISALimit: Amount,
    val minimumCashInTransfer: Amount,
    val maximumCashInTransfer: Amount,
    val minimumCashInTransferLimit: Amount,
    val maximumNumberOfWithdrawalsPerYear: Int,
    val numberOfWithdrawalsRemaining: Int,
    val remainingIsaAllowance: Amount,
)
