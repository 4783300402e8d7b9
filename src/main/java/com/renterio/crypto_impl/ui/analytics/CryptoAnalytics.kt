/*
 * Holds the analytics vocabulary for the crypto screens: one event enum plus parameter enums that
 * pair a fixed key with a value for each constant. Page, Button and OrderType implement
 * EventParameter, so their constants can go straight into a property list, as the buy fragment
 * does with Page. OrderType also turns the shared order domain type into its analytics value.
 */
package com.renterio.crypto_impl.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.investments.order.common.domain.models.OrderType as CommonOrderType

class CryptoAnalytics {

    /**
     * Each constant sends its value under the key defined below, so a screen is reported as, for
     * example, page_name = invest_input.
     */
    enum class Page(override val value: String) : EventParameter {
        PORTFOLIO(value = "portfolio"),
        DISCOVERY(value = "discovery"),
        INSTRUMENT(value = "instrument"),
        INVEST_INPUT(value = "invest_input"),
        SELL_INPUT(value = "sell_input"),
        ORDER_PREVIEW(value = "order_preview"),
        ORDER_CONFIRMATION(value = "order_confirmation"),
        ONBOARDING_INTRO(value = "onboarding_intro"),
        ONBOARDING_PHONE_NUMBER(value = "onboarding_phone_number"),
        ONBOARDING_AML_FUNDS_ORIGIN(value = "onboarding_aml_funds_origin"),
        ONBOARDING_AML_EMPLOYMENT_STATUS(value = "onboarding_aml_employment_status"),
        ONBOARDING_AML_NET_INCOME(value = "onboarding_aml_net_income"),
        ONBOARDING_AML_NET_WORTH(value = "onboarding_aml_net_worth"),
        ONBOARDING_AML_INVESTMENT_APPETITE(value = "onboarding_aml_investment_appetite"),
        ONBOARDING_AML_SUMMARY(value = "onboarding_aml_summary"),
        ONBOARDING_LEGAL_STUFF(value = "onboarding_legal_stuff");

        /**
         * All constants share this one key; only the value differs per page.
         */
        override val key: String = "page_name"
    }

    /**
     * Event names the event itself, while the parameter enums describe it through their
     * properties.
     */
    enum class Event(override val eventValue: String) : AnalyticsEvents {
        CRYPTO_SCREEN(eventValue = "crypto_screen"),
        CRYPTO_TAP_BUTTON(eventValue = "crypto_tap_button"),
        CRYPTO_TAP_SYMBOL(eventValue = "crypto_tap_symbol"),
        CRYPTO_ERROR(eventValue = "crypto_error")
    }

    enum class Button(override val value: String) : EventParameter {
        INVEST(value = "invest"),
        SELL(value = "sell"),
        SEARCH(value = "search"),
        CTA(value = "cta"),
        PREFILL(value = "prefill"),
        COUNTRY_CODE(value = "country_code");

        /**
         * All button constants report under button_name.
         */
        override val key: String = "button_name"
    }

    enum class OrderType(override val value: String) : EventParameter {
        SELL(value = "sell"),
        INVEST(value = "invest");

        override val key: String = "order_type"

        companion object {
            /**
             * This is a `when` expression with no else branch, so it has to stay exhaustive.
             * Adding a new domain order type stops compilation here until it is mapped. A BUY
             * order is reported as invest, not buy.
             */
            fun fromOrderType(orderType: CommonOrderType) = when (orderType) {
                CommonOrderType.SELL -> SELL
                CommonOrderType.BUY -> INVEST
            }
        }
    }
}
