/*
 * Holds a title, subtitle, order, enabled flag and a list of type strings, all non-null and
 * without defaults, plus a nullable total, each under its own JSON key.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaverDescriptionRaw(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "types")
    val types: List<String>,
    @Json(name = "total")
    val total: TotalSavedRaw?
)
