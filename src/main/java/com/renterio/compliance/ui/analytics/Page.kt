/*
 * Names pages for analytics. Each constant reports its value under "page_name", the same key
 * KycAnalytics.Pages uses.
 */
package com.renterio.compliance.ui.analytics

import com.renterio.analytics.events.EventParameter

internal enum class Page(
    override val value: String,
) : EventParameter {
    LETS_GO_SPLASH("lets_go_splash"),
    REVIEW_YOUR_DETAILS("review_your_details"),
    NAME_CHANGE_REASON("name_change_reason");

    override val key: String
        get() = "page_name"
}
