/*
 * Carries the past-campaigns section as decoded from JSON, with every field nullable, and converts
 * it into a model type that holds no nulls.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralCampaign
import com.renterio.referrals.model.ReferralsPastCampaigns
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsPastCampaignsRaw(
    internal val title: String? = "",
    internal val campaigns: List<@JvmSuppressWildcards ReferralCampaignRaw>? = listOf(),
    internal val subtitle: String? = "",
    internal val icon: String? = "",
) {
    /**
     * A null title, subtitle or icon becomes an empty string, a null list becomes empty, and
     * campaigns convert in list order.
     */
    fun toReferralsPastCampaigns(): ReferralsPastCampaigns {
        return ReferralsPastCampaigns(
            title = this.title ?: "",
            campaigns = (this.campaigns ?: listOf()).map { referralCampaignRaw -> referralCampaignRaw.toReferralCampaign() },
            subtitle = subtitle ?: "",
            icon = icon ?: "",
        )
    }
}
