/*
 * Holds a savings transaction, with its timestamps kept as raw strings and its details nested in
 * params.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Transaction(
    val id: String,
    val amount: Amount,
    val settlementEstimate: String,
    val createdAt: String,
    val params: TransactionParams,
)
