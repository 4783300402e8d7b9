/*
 * Analytics event names, each logged under its own string value.
 */
package com.renterio.banks_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class AccountEvents(override val eventValue: String) : AnalyticsEvents {

    FIRST_OPEN("first_open"),
}
