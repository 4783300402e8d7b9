/*
 * A price entry: amount and percentage as doubles plus a currency string, all required.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionItemPriceRaw(
    val amount: Double,
    val currency: String,
    val percentage: Double
)
