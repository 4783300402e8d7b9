/*
 * Holds one referral campaign as read from JSON, with every field nullable and defaulting to null,
 * and turns it into the non-null ReferralCampaign model by replacing each missing value with an
 * empty string, an empty list or an empty reward.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralCampaign
import com.renterio.referrals.model.ReferralCampaignReward
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCampaignRaw(
    internal val reward: ReferralCampaignRewardRaw? = null,
    internal val campaign_expiration: String? = null,
    internal val invites: List<ReferralCampaignInviteRaw>? = null,
    internal val campaign_title: String? = null,
) {
    companion object {
        fun empty(): ReferralCampaignRaw {
            return ReferralCampaignRaw(
                reward = ReferralCampaignRewardRaw.empty(),
                campaign_expiration = "",
                invites = emptyList(),
                campaign_title = "",
            )
        }
    }

    fun toReferralCampaign(): ReferralCampaign {
        // A null reward becomes the empty reward, so the model always gets a reward with blank
        // strings and expired false rather than null.
        val campaignReward: ReferralCampaignReward = reward?.toReferralCampaignReward()
            ?: ReferralCampaignRewardRaw.empty().toReferralCampaignReward()
        return ReferralCampaign(
            campaignReward,
            campaign_expiration ?: "",
            invites?.map { it.toReferralCampaignInvite() } ?: emptyList(),
            campaign_title ?: "",
        )
    }
}
