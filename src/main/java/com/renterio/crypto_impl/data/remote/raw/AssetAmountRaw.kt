/*
 * Holds a monetary amount and its currency code as unparsed strings.
 */
package com.renterio.crypto_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetAmountRaw(
    val amount: String,
    val currency: String,
)
