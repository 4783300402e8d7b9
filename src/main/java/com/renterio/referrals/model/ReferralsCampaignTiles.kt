/*
 * Holds tile counts, with a default color and a separate color for referred tiles.
 */
package com.renterio.referrals.model

data class ReferralsCampaignTiles (
    val totalCount: Int,
    val defaultColor: String,
    val referredColor: String,
    val referredCount: Int
)
