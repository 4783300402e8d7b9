/*
 * Holds the raw fields of one referral campaign read from JSON and converts them to
 * ReferralsCampaign.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsCampaign
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsCampaignRaw(
  internal val type: String? = "",
  internal val title: String? = "",
  internal val expiration: String? = "",
  internal val subtitle: String? = "",
  internal val data: ReferralsCampaignDataRaw? = ReferralsCampaignDataRaw(),
  internal val invite_link: String? = "",
  internal val campaign_id: String? = "",
) {
  fun toReferralsCampaign(): ReferralsCampaign {
    // Null strings become empty strings and the type string goes through
    // ReferralsCampaignTypeRaw.fromString. A null data value stays null rather than being
    // replaced.
    return ReferralsCampaign(
      ReferralsCampaignTypeRaw.fromString(type).toReferralsCampaignType(),
      title.orEmpty(),
      expiration.orEmpty(),
      subtitle.orEmpty(),
      data?.toReferralsCampaignData(),
      invite_link.orEmpty(),
      campaign_id.orEmpty(),
    )
  }
}
