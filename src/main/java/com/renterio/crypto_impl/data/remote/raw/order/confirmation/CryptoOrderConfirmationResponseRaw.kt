package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so an empty object parses; an explicit JSON null is accepted too.
 */
@JsonClass(generateAdapter = true)
data class CryptoOrderConfirmationResponseRaw(
    val data: CryptoOrderConfirmationRaw? = null
)
