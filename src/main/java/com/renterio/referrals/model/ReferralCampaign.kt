/*
 * Non-null campaign model: its reward, expiration text, invite list and title.
 */
package com.renterio.referrals.model

data class ReferralCampaign(
  val reward: ReferralCampaignReward,
  val campaignExpiration: String,
  val invites: List<ReferralCampaignInvite>,
  val campaignTitle: String
)
