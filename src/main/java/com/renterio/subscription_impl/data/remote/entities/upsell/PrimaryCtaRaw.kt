/*
 * Holds a color string and a title, both required and non-null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryCtaRaw(
    val color: String,
    val title: String
)
