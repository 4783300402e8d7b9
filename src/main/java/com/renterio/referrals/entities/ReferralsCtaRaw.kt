/*
 * Holds a referral call-to-action as parsed from JSON and converts it into ReferralsCta.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsCta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsCtaRaw(
    internal val title: String? = "",
    internal val status: String? = "",
    internal val icon: String? = "",
    internal val invite_url: String? = "",
    internal val campaign_id: String? = ""
) {
    /**
     * Each null field, such as one sent as JSON null, becomes the empty string.
     */
    fun toReferralsCta() = ReferralsCta(
        title ?: "",
        status ?: "",
        icon ?: "",
        invite_url ?: "",
        campaign_id ?: ""
    )
}
