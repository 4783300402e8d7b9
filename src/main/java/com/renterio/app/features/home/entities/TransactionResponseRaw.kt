/*
 * Wraps a page of raw transactions with its pagination and maps both into a TransactionResponse.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Pagination
import com.renterio.app.features.home.model.TransactionResponse

data class TransactionResponseRaw(
    private val transactions: List<TransactionRaw>? = null,
    private val pagination: PaginationRaw? = null
) {
    /**
     * A null list maps to an empty list and a null pagination to Pagination.empty(), so the result
     * never holds null for either.
     */
    fun toTransactionResponse(): TransactionResponse {
        return TransactionResponse(
            transactions = transactions?.map { it.toTransaction() } ?: emptyList(),
            pagination = pagination?.toPagination() ?: Pagination.empty()
        )
    }

    companion object {
        fun empty() = TransactionResponseRaw(transactions = emptyList(), pagination = PaginationRaw.empty())
    }
}
