/*
 * Holds the splitter's title and subtitle, both of which must be non-null strings when decoded
 * from JSON.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitterRaw(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
)
