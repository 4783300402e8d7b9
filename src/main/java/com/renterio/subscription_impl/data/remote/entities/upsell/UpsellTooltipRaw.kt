/*
 * Holds a tooltip's color and title, both non-null strings.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellTooltipRaw(
    val color : String,
    val title : String,
)
