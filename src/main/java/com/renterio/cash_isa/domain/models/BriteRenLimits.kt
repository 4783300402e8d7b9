/*
 * Pairs three Amount limits with an Int maximum withdrawal count.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

data class BriteRenLimits(
    val annualAllowance: Amount,
    val minimumDeposit: Amount,
    val minimumBalance: Amount,
    val maxWithdrawals: Int,
)
