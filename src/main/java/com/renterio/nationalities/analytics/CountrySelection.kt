/*
 * Names the card screen event for analytics by its string value.
 */
package com.renterio.nationalities.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class CountrySelection(override val eventValue: String) : AnalyticsEvents{
    CARD_SCREEN(eventValue = "card_screen")
}
