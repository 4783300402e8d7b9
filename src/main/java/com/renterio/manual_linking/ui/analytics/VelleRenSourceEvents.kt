/*
 * Holds the fixed analytics vocabulary for the manual funding source flow, as nested enums.
 * Button, error and page entries each supply a parameter value together with a key that is shared
 * across their enum, so one entry fills a single key/value parameter. Events gives the event names
 * those parameters go with.
 */
package com.renterio.manual_linking.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

class VelleRenSourceEvents {

    /**
     * Each button entry reports under the one key "button_name", with its own value.
     */
    enum class Buttons(override val value: String) : EventParameter {
        PASTE("paste"),
        LEARN_MORE("learn_more"),
        CONTINUE("continue"),
        FEATURES_NOT_SUPPORTED_FAQ("features_not_supported_faq");

        /**
         * The key is a getter shared by every entry, so adding an entry only needs a new value
         * string.
         */
        override val key: String get() = "button_name"
    }

    /**
     * Error entries all report under "error_type"; the value strings are sent exactly as written.
     */
    enum class Errors(override val value: String) : EventParameter {
        /**
         * This value is free text with spaces, unlike the snake_case values of the other entries.
         */
        IBAN_CANT_PASTE("can't paste anything"),
        ACCOUNT_NUMBER_CANT_PASTE("account_number_cant_paste"),
        SORT_CODE_CANT_PASTE("sort_code_cant_paste"),
        IBAN_EMPTY("empty_IBAN"),
        IBAN_INVALID_LENGTH("IBAN_length"),
        IBAN_COUNTRY_MISMATCH("IBAN_country_missmatch"),
        IBAN_COUNTRY_UNSUPPORTED("IBAN_country_unsupported"),
        FIRST_NAME_EMPTY("first_name_empty"),
        LAST_NAME_EMPTY("last_name_empty"),
        BANK_NAME_EMPTY("bank_name_empty"),
        CURRENCY_UNSUPPORTED("currency_not_supported"),
        FUNDING_SOURCE_EXISTS("funding_source_exists"),
        EXTERNAL_ACCOUNT_HOLDER_NAME_MISMATCH("external_account_holder_name_mismatch"),
        FATAL("fatal_error"),
        GENERIC("generic_error"),
        ACCOUNT_NUMBER_INVALID("account_number_invalid"),
        ACCOUNT_NUMBER_EMPTY("account_number_empty"),
        SORT_CODE_INVALID("sort_code_invalid"),
        SORT_CODE_EMPTY("sort_code_empty");

        override val key: String get() = "error_type"
    }

    /**
     * Event names implement AnalyticsEvents through eventValue rather than a key/value pair.
     */
    enum class Events(override val eventValue: String) : AnalyticsEvents {
        ONBOARDING_SCREEN("onboarding_screen"),
        ONBOARDING_TAP("onboarding_tap");
    }

    /**
     * Page entries report under "page_name", so screens can be tagged with the same parameter
     * shape as buttons and errors.
     */
    enum class Pages(override val value: String) : EventParameter {
        MANUAL_FUNDING_SOURCE("manual_funding_source"),
        DIRECT_DEBIT("direct_debit_setup"),
        NEXT_STEPS("next_steps");

        override val key: String get() = "page_name"

    }
}
