/*
 * Describes a banner read from JSON: a required type plus optional text, colours and plan, each
 * null when absent.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerRaw(
    @Json(name = "type")
    val type: String,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "text_color")
    val textColor: String? = null,
    @Json(name = "background_color")
    val backgroundColor: String? = null,
    @Json(name = "plan")
    val plan: String? = null
)
