package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Only deeplink may be null or absent; every other field is required.
 */
@JsonClass(generateAdapter = true)
data class SuggestionRaw(
    val subtitle: String,
    val title: String,
    val order: Int,
    val analytics_property: String,
    val deeplink: String?,
    val image_url: String,
)
