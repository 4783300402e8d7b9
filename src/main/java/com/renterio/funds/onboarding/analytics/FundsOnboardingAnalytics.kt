/*
 * Names the funds onboarding's analytics values: two event values, for screens and taps, and four
 * parameter enums. Each entry pairs a value with its enum's fixed key, so choosing an entry also
 * chooses the key it is reported under.
 */
package com.renterio.funds.onboarding.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

/**
 * Analytics of the funds onboarding: its screens and taps, named by page, button, source and the
 * account type chosen (one entry a FundAccountType, matched by name).
 */
class FundsOnboardingAnalytics {

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        FUNDS_ONBOARDING_SCREEN("funds_onboarding_screen"),
        FUNDS_ONBOARDING_TAP("funds_onboarding_tap")
    }

    enum class Page(override val value: String) : EventParameter {
        CONFIRM_PORTFOLIO("confirm_portfolio"),
        ACCOUNT_TYPE_EXPLAINER("account_type_explainer"),
        ABOUT_YOU("about_you"),
        LEGAL_STUFF_SPLASH("legal_stuff_splash"),
        SUCCESS("success");

        override val key: String
            get() = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        HELP("help"),
        LEARN_MORE_ABOUT_ACCOUNT_TYPES("learn_more_about_account_types"),
        SELECTED_ACCOUNT("selected_account");

        override val key: String
            get() = "button_name"
    }

    /**
     * The value confirm_portfolio also appears in Page, but here it is sent under the key source
     * rather than page_name.
     */
    enum class Source(override val value: String) : EventParameter {
        CONFIRM_PORTFOLIO("confirm_portfolio");

        override val key: String
            get() = "source"
    }

    /**
     * Values are lower case. For example, GIA is sent as account_type=gia.
     */
    enum class AccountType(override val value: String) : EventParameter {
        ISA("isa"),
        GIA("gia");

        override val key: String
            get() = "account_type"
    }
}
