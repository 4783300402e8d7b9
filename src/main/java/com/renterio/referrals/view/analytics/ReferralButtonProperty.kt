/*
 * Analytics parameter naming a referral button: every entry reports under key "button_name", e.g.
 * SHARE_LINK sends "share_link".
 */
package com.renterio.referrals.view.analytics

import com.renterio.analytics.events.EventParameter

enum class ReferralButtonProperty(override val value: String): EventParameter {
    SHARE_LINK(value = "share_link"),
    INVITE_CONTACTS(value = "invite_contacts");

    override val key: String
        get() = "button_name"

}
