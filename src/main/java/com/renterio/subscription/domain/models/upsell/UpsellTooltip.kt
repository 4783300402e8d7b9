/*
 * Carries a tooltip's title text and its color, both as plain strings.
 */
package com.renterio.subscription.domain.models.upsell

data class UpsellTooltip(
    val color: String,
    val title: String
)
