package com.renterio.app.features.depositwithdraw.model

import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * Every field has a default, so Deposit() is a direct-debit request with a blank idempotency key.
 */
data class Deposit(
    val amount: Amount = Amount(), // Money transferred into account.
    val destination: String? = String.empty(), // Destination of the funds to be deposited.
    val method: DepositMethod = DepositMethod.DIRECT_DEBIT, // Method to be used to fulfill the deposit request.
    val idempotencyKey: String = String.empty() // Idempotency key sent with the request when not blank.
)
