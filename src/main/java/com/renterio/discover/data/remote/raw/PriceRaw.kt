/*
 * Price from JSON: required amount and currency strings, optional percentage.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PriceRaw(
    val amount: String,
    val currency: String,
    val percentage: String?,
)
