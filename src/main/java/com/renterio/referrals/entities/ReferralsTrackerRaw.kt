/*
 * Raw, all-nullable referral tracker payload that Moshi decodes and then converts into the
 * non-null model.
 */
package com.renterio.referrals.entities

import com.renterio.referrals.model.ReferralsTracker
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class ReferralsTrackerRaw(
  internal val cycles: List<ReferralsTrackerCycleRaw>? = emptyList(),
  internal val invite_link: String? = "",
  internal val show_past_campaigns: Boolean? = false
) {
  /**
   * Any null becomes an empty list, an empty string or false.
   */
  fun toReferralsTracker() = ReferralsTracker(
    cycles?.map { it.toReferralsTrackerCycle() } ?: emptyList(),
    invite_link ?: "",
    show_past_campaigns ?: false
  )
}
