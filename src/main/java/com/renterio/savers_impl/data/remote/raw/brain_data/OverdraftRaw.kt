/*
 * Carries the three required strings title, subtitle and status of an overdraft item.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverdraftRaw(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "status") val status: String
)
