/*
 * Holds one automation item: its type string and an image value that may be null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AutomationItemRaw(
    @Json(name = "type") val type: String,
    @Json(name = "image") val image: String?
)
