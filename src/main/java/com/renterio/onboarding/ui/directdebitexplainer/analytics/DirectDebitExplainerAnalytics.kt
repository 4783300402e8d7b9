/*
 * Holds the analytics parameters for the direct debit explainer screen; each enum entry pairs a
 * fixed key, page_name or button_name, with its own value.
 */
package com.renterio.onboarding.ui.directdebitexplainer.analytics

import com.renterio.analytics.events.EventParameter

object DirectDebitExplainerAnalytics {

    enum class Pages(override val value: String) : EventParameter {
        DIRECT_DEBIT_SCREEN("direct_debit_screen");

        override val key: String = "page_name"
    }

    enum class Buttons(override val value: String) : EventParameter {
        MORE_INFO("more_info"),
        CONTINUE("continue");

        override val key: String = "button_name"
    }

}
