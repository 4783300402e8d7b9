/*
 * Tracker result: cycles, invite link, and whether past campaigns are shown.
 */
package com.renterio.referrals.model

data class ReferralsTracker(
    val cycles: List<ReferralsTrackerCycle>,
    val inviteLink: String,
    val showPastCampaigns: Boolean
)
