/*
 * Analytics definitions for the KYC widget: one event for the banner being shown, with a page
 * parameter, and one for taps, with a button parameter.
 */
package com.renterio.home.ui.home.kyc

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object KycWidgetEvents {

    object Widget : AnalyticsEvents {
        override val eventValue: String = "kyc_widget"

        enum class Page : EventParameter {

            KYC_BANNER {
                override val key = "page_name"
                // Uses the constant's name in lower case, so KYC_BANNER becomes kyc_banner.
                override val value: String = name.lowercase()
            }
        }
    }

    object WidgetTap : AnalyticsEvents {
        override val eventValue: String = "kyc_widget_tap"

        enum class Buttons : EventParameter {

            /**
             * Values become to_risk_overview and to_risk_tasks, both under the key button_name.
             */
            TO_RISK_OVERVIEW {
                override val key: String = "button_name"
                override val value: String = name.lowercase()
            },
            TO_RISK_TASKS {
                override val key: String = "button_name"
                override val value: String = name.lowercase()
            }
        }
    }
}
