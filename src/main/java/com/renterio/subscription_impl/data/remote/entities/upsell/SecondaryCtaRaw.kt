/*
 * Like PrimaryCtaRaw, except that color is nullable; title stays required.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryCtaRaw(
    val color: String?,
    val title: String
)
