/*
 * Names the page an analytics event came from, each value sent under the shared key page_name.
 */
package com.renterio.vrp.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class VrpBannerAnalyticsPages(override val value: String) : EventParameter {
    BRAIN("brain"),
    ACTIVITY_FEED("activity_feed"),
    POCKET("pocket"),
    YOU("you_page"),
    ACCOUNT("account");

    override val key: String
        get() = "page_name"
}
