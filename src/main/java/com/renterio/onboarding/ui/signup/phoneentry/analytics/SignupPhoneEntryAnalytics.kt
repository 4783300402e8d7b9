/*
 * Fixed analytics values for the phone-entry signup screens, split by parameter kind: page, button
 * and error.
 */
package com.renterio.onboarding.ui.signup.phoneentry.analytics

import com.renterio.analytics.events.EventParameter

object SignupPhoneEntryAnalytics {

    enum class Page(override val value: String) : EventParameter {
        PHONE_NUMBER("phone_number"),
        PREFIXES_COUNTRY_LIST("prefixes_country_list");

        /**
         * The key is declared in the enum body, so every entry sends the same key and only its
         * value string differs, for example page_name with phone_number.
         */
        override val key = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        PRIVACY_POLICY("privacy_policy"),
        TERMS_AND_CONDITIONS("terms_and_conditions"),
        COUNTRY_PREFIX("country_prefix"),
        TERMS_AND_CONDITIONS_CHECKBOX("terms_and_conditions_checkbox");

        override val key = "button_name"
    }

    enum class Error(override val value: String) : EventParameter {
        INVALID_PHONE_NUMBER_ERROR("invalid_phone_number"),
        GENERIC_ERROR("generic");

        override val key = "error_type"
    }
}
