/*
 * Holds a referral campaign invite as read from JSON, where any field may be missing, and converts
 * it into the non-null ReferralCampaignInvite model.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralCampaignInvite
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCampaignInviteRaw(
    internal val title: String? = null,
    internal val counter: String? = null,
    internal val order: Int? = null,
    internal val cta: String? = null,
    internal val status: Int? = null,
) {

    /**
     * Missing strings become empty and missing numbers become 0, so the model never sees null.
     */
    fun toReferralCampaignInvite(): ReferralCampaignInvite =
        ReferralCampaignInvite(
            title = title.orEmpty(),
            counter = counter.orEmpty(),
            order = order ?: 0,
            cta = cta.orEmpty(),
            status = status ?: 0,
        )

    companion object {
        fun empty() = ReferralCampaignInviteRaw(String(), String(), 0, String(), 0)
    }
}
