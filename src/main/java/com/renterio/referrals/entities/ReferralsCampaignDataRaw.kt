/*
 * Holds a campaign's decoded emoji and tiles and maps them to ReferralsCampaignData.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsCampaignData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsCampaignDataRaw(
  internal val emoji: String? = "",
  internal val tiles: ReferralsCampaignTilesRaw? = ReferralsCampaignTilesRaw(),
) {
  fun toReferralsCampaignData(): ReferralsCampaignData {
    // A null tiles value is replaced by a fresh ReferralsCampaignTilesRaw() before conversion, so
    // the conversion always runs on a non-null object.
    return ReferralsCampaignData(emoji.orEmpty(), (tiles ?: ReferralsCampaignTilesRaw()).toReferralsCampaignTiles())
  }
}
