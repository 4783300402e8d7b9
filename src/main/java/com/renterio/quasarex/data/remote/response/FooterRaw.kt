/*
 * Holds the disclaimer text read from the required JSON key "disclaimer".
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FooterRaw(
    @Json(name = "disclaimer") val disclaimer: String,
)
