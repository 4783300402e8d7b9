/*
 * Holds one crypto order as received. Property names match the JSON keys exactly, and every
 * property is non-null, so CryptoOrderRawJsonAdapter rejects any absent or null key.
 */
package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderRaw(
    val created_at: String,
    val amount_before_fees: AmountRaw,
    val symbol: CryptoOrderSymbolRaw,
    val asset_amount: AssetAmountRaw,
    val order_id: String,
    val order_type: OrderTypeRaw,
    val status: CryptoOrderStatusRaw
)
