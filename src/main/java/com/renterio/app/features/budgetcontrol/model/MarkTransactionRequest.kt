/*
 * Pairs a transaction id with an INCLUDED or EXCLUDED marking.
 */
package com.renterio.app.features.budgetcontrol.model

data class MarkTransactionRequest(
    val transaction_id: String,
    val type: MarkTransactionType
)
