/*
 * Holds one referral campaign's display texts, invite link and id, plus tile data that may be
 * null.
 */
package com.renterio.referrals.model

data class ReferralsCampaign(
    val type: ReferralsCampaignType,
    val title: String,
    val expiration: String,
    val subtitle: String,
    val data: ReferralsCampaignData?,
    val inviteLink: String,
    val campaignId: String
)
