/*
 * Non-null model of one campaign invite, with ordering and status integers.
 */
package com.renterio.referrals.model

data class ReferralCampaignInvite(
  val title: String,
  val counter: String,
  val order: Int,
  val cta: String,
  val status: Int
)
