/*
 * Carries one promo card as read from JSON; deeplink is the only nullable field of the eight.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoRaw(
    val order: Int,
    val title: String,
    val subtitle: String,
    val deeplink: String?,
    val icon: String,
    val analytics_property: String,
    val background_color: String,
    val content_color: String,
)
