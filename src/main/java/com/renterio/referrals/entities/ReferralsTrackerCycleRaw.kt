/*
 * Nullable JSON model of a referrals tracker cycle. toReferralsTrackerCycle maps absent values to
 * 0, an empty string or an empty list and converts each invite, and empty() yields an instance
 * that maps to the same result as one with every field null.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsTrackerCycle
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsTrackerCycleRaw(
    internal val order: Int? = null,
    internal val status: String? = null,
    internal val invites: List<ReferralsTrackerInviteRaw>? = null,
    internal val title: String? = null,
) {
    fun toReferralsTrackerCycle() = ReferralsTrackerCycle(
        order = order ?: 0,
        status = status.orEmpty(),
        invites = invites?.map { it.toReferralsTrackerInvite() }.orEmpty(),
        title = title.orEmpty(),
    )

    companion object {
        fun empty() = ReferralsTrackerCycleRaw(
            invites = emptyList(),
            order = 0,
            status = String(),
            title = String(),
        )
    }
}
