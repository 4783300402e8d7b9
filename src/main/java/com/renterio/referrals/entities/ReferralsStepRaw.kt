/*
 * Holds one referral step as decoded from JSON, with every field nullable and defaulting to null,
 * and converts it to the model using empty strings and 0 for missing values.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsStepRaw(
    internal val title: String? = null,
    internal val emoji: String? = null,
    internal val order: Int? = null,
    internal val subtitle: String? = null,
) {
    fun toReferralsStep(): ReferralsStep {
        return ReferralsStep(
            title ?: "",
            emoji ?: "",
            order ?: 0,
            subtitle ?: "",
        )
    }
}
