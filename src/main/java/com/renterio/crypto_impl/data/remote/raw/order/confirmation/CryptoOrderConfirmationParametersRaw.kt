/*
 * Request body carrying the order and account ids of a confirmation.
 */
package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderConfirmationParametersRaw(
    val order_id: String,
    val account_id: String
)
