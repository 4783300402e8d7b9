/*
 * Holds a campaign reward as read from JSON, with every field nullable and defaulting to null;
 * empty() gives an all-blank reward with expired false, and toReferralCampaignReward() builds the
 * non-null model, replacing each null with an empty string or false.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralCampaignReward
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCampaignRewardRaw(
    internal val title: String? = null,
    internal val expired: Boolean? = null,
    internal val subtitle: String? = null,
    internal val rewarding: String? = null,
    internal val icon: String? = null,
) {
    companion object {
        fun empty(): ReferralCampaignRewardRaw {
            return ReferralCampaignRewardRaw(
                title = "",
                expired = false,
                subtitle = "",
                rewarding = "",
                icon = "",
            )
        }
    }

    fun toReferralCampaignReward(): ReferralCampaignReward = ReferralCampaignReward(
        title ?: "",
        expired ?: false,
        subtitle ?: "",
        rewarding ?: "",
        icon ?: "",
    )
}
