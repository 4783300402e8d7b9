/*
 * Holds a deposit request as one immutable value.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.google_pay.domain.models.GooglePayMetadata
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.utilities.Amount

/**
 * Only amount is required; destination is nullable yet defaults to an empty string, and method
 * defaults to DIRECT_DEBIT.
 */
data class Deposit(
    val amount: Amount,
    val destination: String? = "",
    val method: DepositMethod = DepositMethod.DIRECT_DEBIT,
    val idempotencyKey: String = "",
    val googlePayMetadata: GooglePayMetadata? = null
)
