/*
 * Pairs a color string with a title; UpsellCta holds two of these.
 */
package com.renterio.subscription.domain.models.upsell

data class Cta(
    val color: String,
    val title: String,
)
