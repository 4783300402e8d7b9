/*
 * Names the analytics events, sources, buttons and pages for stock onboarding. Event entries
 * supply an event name through eventValue, while Source, Button and Page supply parameter values.
 * Each of those enums fixes one key (source, button_name or page_name) that all of its entries
 * share. Several Page values and the page_name key are the same as those used for ETF onboarding
 * pages.
 */
package com.renterio.investments.onBoarding.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class StockOnboardingAnalytics {
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        STOCK_ONBOARDING_START_SCREEN("stock_onboarding_start_screen"),
        STOCK_ONBOARDING_SCREEN("stock_onboarding_screen"),
        STOCK_ONBOARDING_SUCCESS_SCREEN("stock_onboarding_success_screen"),
        STOCK_ONBOARDING_TAP("stock_onboarding_tap"),
    }

    /**
     * Two entries carry the same strings as the like-named Event entries. The rest join the
     * stock_onboarding_screen prefix to a step name, so about_you becomes
     * stock_onboarding_screen_about_you.
     */
    enum class Source(override val value: String) : EventParameter {
        STOCK_ONBOARDING_SUCCESS_SCREEN("stock_onboarding_success_screen"),
        STOCK_ONBOARDING_START_SCREEN("stock_onboarding_start_screen"),
        STOCK_ONBOARDING_SCREEN_ABOUT_YOU("stock_onboarding_screen_about_you"),
        STOCK_ONBOARDING_SCREEN_TAX_RESIDENCY("stock_onboarding_screen_tax_residency"),
        STOCK_ONBOARDING_SCREEN_MONEY_TALK("stock_onboarding_screen_money_talk"),
        STOCK_ONBOARDING_SCREEN_BACKGROUND_CHECK("stock_onboarding_screen_background_check"),
        STOCK_ONBOARDING_SCREEN_ADDED_NATIONALITIES("stock_onboarding_screen_added_nationalities"),
        STOCK_ONBOARDING_SCREEN_NATIONAL_IDENTIFIER("stock_onboarding_screen_national_identifier"),
        STOCK_ONBOARDING_SCREEN_EMPLOYMENT_DETAILS("stock_onboarding_screen_employment_details"),
        STOCK_ONBOARDING_SCREEN_LEGAL_STUFF("stock_onboarding_screen_legal_stuff"),
        STOCK_ONBOARDING_SCREEN_FIRST_INVESTMENT_SPLASH("stock_onboarding_screen_first_investment_splash");

        override val key: String
            get() = "source"
    }

    /**
     * Button values go under button_name, the same key the MMF onboarding button uses.
     */
    enum class Button(override val value: String) : EventParameter {
        SKIP("skip"),
        CONTINUE("continue"),
        OPEN_ACCOUNT("open_account");

        override val key: String
            get() = "button_name"
    }

    /**
     * Beyond the ETF page list this adds overview, tracker, picker, employment, identifier and
     * splash steps; where both lists share a step, the value string is the same, for example
     * legal_stuff.
     */
    enum class Page(override val value: String) : EventParameter {
        OVERVIEW("overview"),
        TRACKER("tracker"),
        ABOUT_YOU("about_you"),
        NATIONALITY_PICKER("nationality_picker"),
        TAX_RESIDENCY("tax_residency"),
        MONEY_TALK("money_talk"),
        EMPLOYMENT_DETAILS("employment_details"),
        BACKGROUND_CHECK("background_check"),
        LEGAL_STUFF("legal_stuff"),
        ADDED_NATIONALITIES("added_nationalities"),
        NATIONAL_IDENTIFIER("national_identifier"),
        TAX_RESIDENCY_PICKER("tax_residency_picker"),
        FIRST_INVESTMENT_SPLASH("first_investment_splash");

        override val key = "page_name"
    }
}
