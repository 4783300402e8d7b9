/*
 * Holds the parameters of a crypto order preview; the snake_case property names match the JSON
 * keys directly.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderPreviewParametersRaw(
    val order_type: OrderTypeRaw,
    val value: AmountRaw,
    val instrument: CryptoOrderInstrumentRaw,
    val value_type: String
) {
  companion object
}
