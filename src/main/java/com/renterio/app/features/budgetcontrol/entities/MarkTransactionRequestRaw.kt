/*
 * Carries a request to mark a transaction as included or excluded, under server field names, built
 * from the MarkTransactionRequest model.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.MarkTransactionRequest
import com.renterio.utilities.empty

data class MarkTransactionRequestRaw(
    private val transaction_id: String? = null,
    private val type: String? = null
) {
    companion object {
        fun empty(): MarkTransactionRequestRaw = MarkTransactionRequestRaw(
            transaction_id = String.empty(),
            type = String.empty()
        )
        
        fun fromMarkTransaction(markTransaction: MarkTransactionRequest): MarkTransactionRequestRaw {
            // The model's type goes through toRaw and is sent as its lowercase string, so INCLUDED
            // becomes "included".
            return MarkTransactionRequestRaw(
                transaction_id = markTransaction.transaction_id,
                type = markTransaction.type.toRaw().value
            )
        }
    }
}
