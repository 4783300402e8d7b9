/*
 * Supplies the analytics parameters for this screen: each enum entry carries its own value, and
 * every entry in an enum shares that enum's fixed key.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.analytics

import com.renterio.analytics.events.EventParameter

object AboutYouSummaryAnalytics {

    enum class Page(override val value: String): EventParameter {
        // KEY: page_name
        PERSONAL_DETAILS_ERB("personal_details_erb")
        ;

        override val key: String = "page_name"
    }

    enum class Error(override val value: String): EventParameter {
        // KEY: error_type
        GENERIC_ERROR("generic_error")
        ;

        override val key: String = "error_type"
    }
}
