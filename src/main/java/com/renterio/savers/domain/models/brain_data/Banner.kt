/*
 * Holds one banner's kind, its optional plan tier and text, and two Int colours.
 */
package com.renterio.savers.domain.models.brain_data

data class Banner(
    val type: BannerType,
    val plan: PlanTier?,
    val text: String?,
    val backgroundColor: Int,
    val textColor: Int
)
