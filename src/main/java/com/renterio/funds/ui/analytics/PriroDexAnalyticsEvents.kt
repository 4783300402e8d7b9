/*
 * Links the predicted-performance details event to the screen name it reports.
 */
package com.renterio.funds.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class PriroDexAnalyticsEvents(override val eventValue: String) : AnalyticsEvents {
    PREDICTED_PERFORMANCE_DETAILS("investment_product_projection_explanation_screen")
}
