/*
 * Holds a required title and text, read from JSON keys of the same names.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainInfoRaw(
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String
)
