/*
 * Describes one referral step by its title, emoji and subtitle, plus an integer order value.
 */
package com.renterio.referrals.model

data class ReferralsStep (
    val title: String,
    val emoji: String,
    val order: Int,
    val subtitle: String
)
