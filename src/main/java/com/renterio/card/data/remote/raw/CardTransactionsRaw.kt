/*
 * Wraps an optional list of card transactions; it defaults to null when absent.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTransactionsRaw(
    val transactions: List<CardTransactionRaw>? = null,
)
