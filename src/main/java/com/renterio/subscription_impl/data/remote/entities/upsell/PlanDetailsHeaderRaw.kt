/*
 * Holds a plan-details header's abbreviation, title and subtitle; only the tooltip may be null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsHeaderRaw(
    val abbreviation: String,
    val title: String,
    val subtitle: String,
    val tooltip: UpsellTooltipRaw?
)
