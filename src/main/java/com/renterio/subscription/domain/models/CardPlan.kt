/*
 * Serializable card content with three required texts plus optional start and end colors and
 * tooltip, convertible to and from JSON with Moshi.
 */
package com.renterio.subscription.domain.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPlan(
    val title: String,
    val subtitle: String,
    val priceSubtitle: String,
    val startColor: String?,
    val endColor: String?,
    val tooltip: String?
): Serializable
