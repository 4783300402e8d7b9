/*
 * Transaction parameters; saver runs and transfer are optional and default to null.
 */
package com.renterio.savers_impl.domain.models

import com.renterio.utilities.Amount

data class TransactionParams(
    val amount: Amount,
    val id: String,
    val saverRuns: List<SaverRun>? = null,
    val transfer: Transfer? = null
)
