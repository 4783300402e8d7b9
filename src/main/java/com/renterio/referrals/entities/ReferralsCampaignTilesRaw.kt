/*
 * Holds campaign tile counts and colours as parsed from JSON, with nullable fields, and turns them
 * into the non-null ReferralsCampaignTiles model.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsCampaignTiles
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsCampaignTilesRaw(
    internal val total_count: Int? = 0,
    internal val default_color: String? = "",
    internal val referred_color: String? = "",
    internal val referred_count: Int? = 0
) {
    /**
     * Any null field becomes 0 or the empty string here.
     */
    fun toReferralsCampaignTiles(): ReferralsCampaignTiles {
        return ReferralsCampaignTiles(
            total_count ?: 0,
            default_color ?: "",
            referred_color ?: "",
            referred_count ?: 0
        )
    }
}
