/*
 * Names the analytics events sent from the fund pages and the parameters that go with them. Event
 * values go out through AnalyticsEvents. Button and Page are EventParameter key/value pairs, and
 * each constant's value is sent under its enum's key.
 */
package com.renterio.app.features.investments.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class FundInstrumentAnalytics {
    enum class Event(override val eventValue: String): AnalyticsEvents {
        PENSION_ON_BOARDING_SWIPE("pension_onboarding_swipe"),
        PENSION_ON_BOARDING_TAP("pension_onboarding_tap"),

        INVESTMENT_PRODUCT_DETAILS_SCREEN("investmentProductDetailsScreen"),
        INVESTMENT_PRODUCT_DETAILS_TAP("investment_product_details_tap"),
        AB_TEST_BLEND_DISCOVER_FUND_CONVERSION("ab_test_blend_discover_fund_conversion"),
    }

    enum class Button(
        override val value: String,
    ) : EventParameter {
        INVEST("invest"),
        SELL("sell"),
        EARNING_PROJECTIONS("earnings_projections"),
        EARNING_PROJECTIONS_LEARN_MORE("earnings_projections_learn_more"),
        ADD_TO_SPLITTER("add_to_splitter"),
        ;

        override val key: String = "button_name"
    }

    enum class Page(
        override val value: String,
    ) : EventParameter {

        SIPP_FUND_DETAILS("fund_details") {
            override val key: String
                get() = "page_name"
        };

        /**
         * Each Page constant must supply its own key, as SIPP_FUND_DETAILS does with "page_name",
         * so a new constant won't compile without one.
         */
        abstract override val key: String
    }
}
