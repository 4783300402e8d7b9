/*
 * Holds a price's amount and currency as strings, plus its change.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRaw(
    val amount: String,
    val currency: String,
    val change: PriceChangeRaw
)
