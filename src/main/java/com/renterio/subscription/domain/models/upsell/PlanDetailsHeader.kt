/*
 * Holds abbreviation, title and subtitle strings plus a tooltip that may be null.
 */
package com.renterio.subscription.domain.models.upsell

data class PlanDetailsHeader(
    val abbreviation: String,
    val title: String,
    val subtitle: String,
    val tooltip: UpsellTooltip?,
)
