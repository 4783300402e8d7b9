/*
 * Holds a quote's optional price and timestamp as read from JSON, both defaulting to null.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentQuoteRaw(
    val price: AmountRaw? = null,
    val timestamp: String? = null,
) {
    companion object
}
