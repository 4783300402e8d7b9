/*
 * Holds a call-to-action's title, status and icon, with its invite URL and campaign id.
 */
package com.renterio.referrals.model

data class ReferralsCta (
    val title: String,
    val status: String,
    val icon: String,
    val inviteUrl: String,
    val campaignId: String
)
