/*
 * Nullable JSON model of a single tracker invite; toReferralsTrackerInvite replaces absent strings
 * with empty ones and absent numbers with 0.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsTrackerInvite
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsTrackerInviteRaw(
    internal val cta: String? = null,
    internal val title: String? = null,
    internal val status: Int? = null,
    internal val order: Int? = null,
    internal val counter: String? = null,
) {
    fun toReferralsTrackerInvite() = ReferralsTrackerInvite(
        cta = cta.orEmpty(),
        title = title.orEmpty(),
        status = status ?: 0,
        order = order ?: 0,
        counter = counter.orEmpty(),
    )

    companion object {
        // Every field here is a non-null default, so mapping it gives the same invite as mapping
        // an all-null instance.
        fun empty() = ReferralsTrackerInviteRaw(
            cta = String(),
            title = String(),
            status = 0,
            order = 0,
            counter = String(),
        )
    }
}
