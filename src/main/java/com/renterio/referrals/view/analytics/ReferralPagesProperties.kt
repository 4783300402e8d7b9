/*
 * Analytics page parameter: every entry reports under key "page_name"; INVITE sends "invite".
 */
package com.renterio.referrals.view.analytics

import com.renterio.analytics.events.EventParameter

enum class ReferralPagesProperties(override val value: String): EventParameter {
    INVITE(value = "invite");

    override val key: String
        get() = "page_name"
}
