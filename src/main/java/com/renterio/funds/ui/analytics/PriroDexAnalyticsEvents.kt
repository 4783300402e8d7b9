package com.renterio.funds.ui.analytics

import com.renterio.analytics.events.AnalyticsEvent2

enum class PriroDexAnalyticsEvents(override val eventValue: String) : AnalyticsEvent2 {
    /**
     * Changing this string changes the event name that is tracked.
     */
    PREDICTED_PERFORMANCE_DETAILS("investment_product_projection_explanation_screen")
}
