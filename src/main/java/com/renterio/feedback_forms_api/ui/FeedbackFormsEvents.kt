package com.renterio.feedback_forms_api.ui

import com.renterio.analytics.events.AnalyticsEvents

/**
 * Each entry supplies AnalyticsEvents.eventValue as a fixed lowercase snake_case string.
 */
enum class FeedbackFormsEvents(override val eventValue: String) : AnalyticsEvents {
    RATING_PROMPT_SHOWN(eventValue = "rating_prompt_shown"),
    RATING_TAP(eventValue = "rating_tap"),
}
