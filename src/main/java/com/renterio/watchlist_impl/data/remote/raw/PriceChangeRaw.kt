/*
 * Holds a price change's amount and percentage, both kept as strings.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceChangeRaw(
    val amount: String,
    val percentage: String
)
