/*
 * Holds an order preview's commission as an amount plus a percentage, mapped through Moshi.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderCommissionRaw(
    val amount: AmountRaw,
    val percentage: Double
)
