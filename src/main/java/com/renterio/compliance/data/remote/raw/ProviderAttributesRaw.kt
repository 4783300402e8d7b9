package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * The default null lets an object without a token key decode.
 */
@JsonClass(generateAdapter = true)
data class ProviderAttributesRaw(
    val token: String? = null
)
