/*
 * Confirmation payload: required fiat and asset amounts plus an optional completion estimate
 * string.
 */
package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderConfirmationRaw(
    val fiat_amount: AmountRaw,
    val completion_estimate: String?,
    val asset_amount: AssetAmountRaw
)
