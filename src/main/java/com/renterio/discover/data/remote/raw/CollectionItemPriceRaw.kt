/*
 * Holds a collection item's price from JSON: amount, currency and percentage, none nullable.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CollectionItemPriceRaw(
    val amount: Double,
    val currency: String,
    val percentage: Double
)
