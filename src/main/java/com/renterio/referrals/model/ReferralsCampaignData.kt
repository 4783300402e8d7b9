/*
 * Pairs a base64 string with a campaign's tile counts and colors.
 */
package com.renterio.referrals.model

data class ReferralsCampaignData (
    val base64: String,
    val tiles: ReferralsCampaignTiles
)
