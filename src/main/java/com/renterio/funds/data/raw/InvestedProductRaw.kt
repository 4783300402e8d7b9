/*
 * Response item with an optional product and id, both defaulting to null.
 */
package com.renterio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class InvestedProductRaw(
    val product: String? = null,
    val id: String? = null,
) {
    companion object
}
