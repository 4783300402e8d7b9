/*
 * Describes a withdrawal: its amount, an optional source, and whether it withdraws everything.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.utilities.Amount

data class Withdrawal(
    val amount: Amount = Amount(),
    val source: String? = "",
    val isFullWithdrawal: Boolean = false,
)
