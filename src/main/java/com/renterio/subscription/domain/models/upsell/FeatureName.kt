/*
 * Holds a feature's name text together with its color, both as plain strings.
 */
package com.renterio.subscription.domain.models.upsell

data class FeatureName(
    val color: String,
    val text: String,
)
