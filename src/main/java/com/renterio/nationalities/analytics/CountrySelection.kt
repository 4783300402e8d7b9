package com.renterio.nationalities.analytics

import com.renterio.analytics.events.AnalyticsEvent2

/**
 * Analytics event names; eventValue is the string sent for each entry.
 */
enum class CountrySelection(override val eventValue: String) : AnalyticsEvent2{
    CARD_SCREEN(eventValue = "card_screen")
}
