/*
 * Holds one public A/B-test event name. It exposes only its eventValue string.
 */
package com.renterio.compliance.ui.analytics.abTest

import com.renterio.analytics.events.AnalyticsEvents

object ComplianceAnalytics {
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        AB_TEST_HIDE_SETUP_LATER_BUTTON_ACTIVATION("ab_test_hide_setup_later_activation")
    }
}
