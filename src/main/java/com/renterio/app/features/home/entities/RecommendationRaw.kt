/*
 * Wraps one nullable string value, which MetaRaw nests as recommendation_id.
 */
package com.renterio.app.features.home.entities

data class RecommendationRaw(
    val value: String? = null,
)
