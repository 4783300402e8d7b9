/*
 * Defines the analytics event and page-name parameter that the add-investment screen reports when
 * it opens.
 */
package com.renterio.funds.ui.addfund

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

sealed interface AddInvestmentProductAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        FUND_SUBSCRIPTION_SCREEN(eventValue = "fund_subscription_screen")
    }

    enum class Pages(override val value: String) : EventParameter {
        JUST_A_MOMENT(value = "just_a_moment");

        /**
         * Every page value is sent under this same key.
         */
        override val key: String = "page_name"
    }
}
