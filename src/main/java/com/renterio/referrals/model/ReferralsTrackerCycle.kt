/*
 * One tracker cycle: its order, status text, title and invites.
 */
package com.renterio.referrals.model

data class ReferralsTrackerCycle(
    val order: Int,
    val status: String,
    val invites: List<ReferralsTrackerInvite>,
    val title: String
)
