/*
 * Immutable transaction record holding its amount, string timestamps and parameters.
 */
package com.renterio.savers_impl.domain.models

import com.renterio.utilities.Amount

data class Transaction(
    val id: String,
    val amount: Amount,
    val settlementEstimate: String,
    val createdAt: String,
    val params: TransactionParams
)
