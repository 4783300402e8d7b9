/*
 * Non-null model of a campaign reward, including its expired flag.
 */
package com.renterio.referrals.model

data class ReferralCampaignReward(
  val title: String,
  val expired: Boolean,
  val subtitle: String,
  val rewarding: String,
  val icon: String
)
