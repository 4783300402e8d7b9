/*
 * Holds the analytics identifiers for the money market fund flow. These are screen-view event
 * names for onboarding and its success and failure outcomes, plus page values naming each
 * explainer, detail, learn-more and pocket-result page. Event constants expose their string
 * through eventValue and page constants through value. Each overrides a member of the shared
 * analytics interfaces, so callers such as trackScreenViewed take the enum constant itself.
 */
package com.renterio.money_market_fund_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Only a namespace: it holds no state, and its nested types are used without an instance.
 */
class MmfAnalytics {

    /**
     * OnBoarding screen view events
     */
    enum class EventViewScreen(override val eventValue: String) : AnalyticsEvents {
        ONBOARDING("mmf_onboarding"),
        ONBOARDING_SUCCESS("mmf_onboarding_success"),
        ONBOARDING_FAIL("mmf_onboarding_fail");
    }

    class Property {
        /**
         * Each constant is a value of the single page parameter. Renaming a constant leaves its
         * value unchanged, while editing a string changes the value passed on.
         */
        enum class Pages(override val value: String) : EventParameter {

            /**
             * Explainer Screen
             */
            EXPLAINER_SCREEN("mmf_explainer_screen"),

            /**
             * Deposit term details
             */
            DETAILS_DEPOSIT_TERM("mmf_explainer_details_deposit_term"),

            /**
             * Returns details
             */
            DETAILS_RETURNS("mmf_explainer_details_returns"),

            /**
             * Easy access details
             */
            DETAILS_EASY_ACCESS("mmf_explainer_details_easyaccess"),

            /**
             * Security details
             */
            DETAILS_SECURE("mmf_explainer_details_secure"),

            /**
             * Fund Info
             */
            DETAILS_FUND_INFO("mmf_explainer_details_fundinfo"),

            /**
             * Fund details screen
             */
            FUND_DETAILS_SCREEN("mmf_blackrock_details_screen"),

            /**
             * Pocket created successfully screen
             */
            POCKET_SUCCESS_SCREEN("mmf_pocket_success_screen"),

            /**
             * Pocket creation failed screen
             */
            POCKET_FAIL_SCREEN("mmf_pocket_fail_screen"),


            /**
             * Learn More pages
             */

            LEARN_MORE_SCREEN_BONDS("mmf_blackrock_details_bonds"),
            LEARN_MORE_SCREEN_VAR("mmf_blackrock_details_var"),
            LEARN_MORE_SCREEN_FEES("mmf_blackrock_details_fees"),
            LEARN_MORE_SCREEN_LOW_RISK("mmf_blackrock_details_lowrisk");

            /**
             * Shared by every constant, so all pages use one key and only value tells them apart.
             */
            override val key: String = "page_name"
        }
    }
}
