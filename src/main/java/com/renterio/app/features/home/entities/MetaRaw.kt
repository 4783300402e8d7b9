/*
 * Nullable holder for a recommendation, a switch type and link id entries.
 */
package com.renterio.app.features.home.entities

data class MetaRaw(
    val recommendation_id: RecommendationRaw? = null,
    val switch_type: String? = null,
    val link_ids: List<ErrorLinkIdRaw>? = null,
)
