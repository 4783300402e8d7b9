/*
 * Description, flags, saverLiteral and status are private, so callers read only amount, id, saver
 * runs and transfer; the last two default to null.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class TransactionParams(
    private val description: String,
    val amount: Amount,
    private val automatic: Boolean,
    private val saverLiteral: String,
    private val status: String,
    val id: String,
    val saverRuns: List<SaverRun>? = null,
    val transfer: Transfer? = null
)
