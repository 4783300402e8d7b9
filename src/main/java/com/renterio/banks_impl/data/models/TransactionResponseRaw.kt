/*
 * Holds a page of raw transactions with its pagination data, both nullable; empty() instead gives
 * an empty list and PaginationRaw.empty().
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionResponseRaw(
    internal val transactions: List<TransactionRaw>? = null,
    internal val pagination: PaginationRaw? = null
) {
    companion object{
        fun empty(): TransactionResponseRaw = TransactionResponseRaw(
            transactions = emptyList(),
            pagination = PaginationRaw.empty()
        )
    }
}
