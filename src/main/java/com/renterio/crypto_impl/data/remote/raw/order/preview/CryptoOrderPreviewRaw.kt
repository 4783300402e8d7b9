/*
 * Holds an order preview response: asset amount, rate, amounts before and after fees, expiry
 * string, commission and order id.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderPreviewRaw(
    val assetAmount: AssetAmountRaw,
    val rate: AmountRaw,
    val amountBeforeFees: AmountRaw,
    val amountAfterFees: AmountRaw,
    val expiresAt: String,
    val commission: CryptoOrderCommissionRaw,
    val orderId: String,
)
