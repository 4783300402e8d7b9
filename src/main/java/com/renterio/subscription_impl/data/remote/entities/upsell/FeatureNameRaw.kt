/*
 * Pairs a feature's display text with its color; both are required strings.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureNameRaw(
    val color: String,
    val text: String
)
