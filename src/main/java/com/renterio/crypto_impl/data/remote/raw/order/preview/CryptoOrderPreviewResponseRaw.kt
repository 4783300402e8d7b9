package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.squareup.moshi.JsonClass

/**
 * A body with "data" missing or null gives null here, without failing.
 */
@JsonClass(generateAdapter = true)
data class CryptoOrderPreviewResponseRaw(
    val data: CryptoOrderPreviewRaw? = null,
)
