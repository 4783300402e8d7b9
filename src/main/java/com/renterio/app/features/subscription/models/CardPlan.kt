/*
 * Holds a plan card's title, subtitle and price subtitle text, plus start and end color strings.
 */
package com.renterio.app.features.subscription.models

data class CardPlan(
    val title: String,
    val subtitle: String,
    val priceSubtitle: String,
    val startColor: String,
    val endColor: String
)
