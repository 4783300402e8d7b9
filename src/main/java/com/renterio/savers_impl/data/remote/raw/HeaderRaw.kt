/*
 * Holds a header read from JSON: title is required, while subtitle and saved_details may be null
 * or absent.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderRaw(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "saved_details")
    val savedDetails: SavedDetailsRaw?,
)
