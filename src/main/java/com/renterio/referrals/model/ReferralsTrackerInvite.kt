/*
 * One invite entry; its status is an integer, unlike a cycle's string status.
 */
package com.renterio.referrals.model

data class ReferralsTrackerInvite(
    val cta: String,
    val title: String,
    val status: Int,
    val order: Int,
    val counter: String
)
