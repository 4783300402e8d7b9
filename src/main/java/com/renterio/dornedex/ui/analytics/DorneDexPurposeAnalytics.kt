/*
 * Applies the same key-value scheme to the purpose screen: three event names, page values for the
 * normal and error screens, one button and one error type. ErrorType adds an error_type key
 * alongside the page_name and button_name keys.
 */
package com.renterio.dornedex.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class DorneDexPurposeAnalytics {

    enum class Pages(
        override val value: String,
    ) : EventParameter {
        PURPOSE_SCREEN(
            value = "purpose_screen",
        ),
        PURPOSE_SCREEN_ERROR(
            value = "purpose_screen_error",
        );

        override val key: String
            get() = "page_name"
    }

    enum class Events(override val eventValue: String) : AnalyticsEvents {
        POST_ONBOARDING_PURPOSE_TAP(
            eventValue = "post_onboarding_purpose_tap",
        ),
        POST_ONBOARDING_PURPOSE_SCREEN(
            eventValue = "post_onboarding_purpose_screen",
        ),
        POST_ONBOARDING_PURPOSE_ERROR(
            eventValue = "post_onboarding_purpose_error",
        ),
    }

    enum class Buttons(
        override val value: String,
    ) : EventParameter {
        CONTINUE("continue"),
        ;

        override val key: String = "button_name"
    }

    /**
     * ENDPOINT_FAILED is the only defined cause, so every value sent through this parameter is
     * endpoint_failed.
     */
    enum class ErrorType(
        override val value: String,
    ) : EventParameter {
        ENDPOINT_FAILED("endpoint_failed"),
        ;

        override val key: String = "error_type"
    }
}
