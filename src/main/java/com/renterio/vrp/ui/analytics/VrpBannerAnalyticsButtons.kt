/*
 * Names the tapped button for analytics events, each value sent under the shared key button_name.
 */
package com.renterio.vrp.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class VrpBannerAnalyticsButtons(override val value: String) : EventParameter {
    QUICK_TRANSFERS_BANNER("quick_transfers_banner"),
    QUICK_TRANSFERS("quick_transfers");

    override val key: String
        get() = "button_name"
}
