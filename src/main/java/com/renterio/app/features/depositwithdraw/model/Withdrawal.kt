package com.renterio.app.features.depositwithdraw.model

import com.renterio.utilities.Amount

/**
 * Unlike Deposit, a withdrawal has no method and no idempotency key.
 */
data class Withdrawal(
    val amount: Amount = Amount(), // Money transferred out of account.
    val source: String? = "", // Source of the funds to be withdrawn.
    val isFullWithdrawal: Boolean = false // Whether or not this is a request to withdraw all remaining funds
)
