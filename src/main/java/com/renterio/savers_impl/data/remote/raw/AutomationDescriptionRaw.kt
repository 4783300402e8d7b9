/*
 * Holds one automation entry read by Moshi: its title, subtitle, sort order, enabled flag, item
 * types and an optional total.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only total is nullable; every other key must be present with a non-null value.
 */
@JsonClass(generateAdapter = true)
public data class AutomationDescriptionRaw(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "order") val order: Int,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "types") val types: List<AutomationItemRaw>,
    @Json(name = "total") val total: TotalSavedRaw?
)
