/*
 * Groups a list of ReferralCampaign entries under a title, subtitle and icon.
 */
package com.renterio.referrals.model

data class ReferralsPastCampaigns (
    val title: String,
    val campaigns: List<ReferralCampaign>,
    val subtitle: String,
    val icon: String
)
