package com.renterio.banks_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Logged by ConsentFlowUiActionHandler when Continue is tapped on consent.
 */
enum class AccountEvents(override val eventValue: String) : AnalyticsEvent2 {

    FIRST_OPEN("first_open"),
}
