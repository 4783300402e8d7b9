package com.renterio.compliance.ui.analytics.abTest

import com.renterio.analytics.events.AnalyticsEvent2

object ComplianceAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvent2 {
        /**
         * The sent event name drops the "button" that appears in the constant name.
         */
        AB_TEST_HIDE_SETUP_LATER_BUTTON_ACTIVATION("ab_test_hide_setup_later_activation")
    }
}
