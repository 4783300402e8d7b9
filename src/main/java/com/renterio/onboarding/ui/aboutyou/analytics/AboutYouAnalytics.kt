/*
 * Groups the event parameters for the personal details page into three enums, each implementing
 * EventParameter. Every constant supplies its own value, while each enum has one shared key that
 * names the parameter it fills: page, button or error type.
 */
package com.renterio.onboarding.ui.aboutyou.analytics

import com.renterio.analytics.events.EventParameter

internal class AboutYouAnalytics {
    enum class Page(override val value: String) : EventParameter {
        PERSONAL_DETAILS(value = "personal_details");

        override val key: String = "page_name"
    }

    enum class Button(override val value: String) : EventParameter {
        FIND_ADDRESS(value = "find_address"),
        /**
         * The country edit button reports the generic value "edit", not a name specific to the
         * country.
         */
        EDIT_COUNTRY(value = "edit");

        override val key: String = "button_name"
    }

    enum class Error(override val value: String) : EventParameter {
        FIRST_NAME_VALIDATION("first_name_validation"),
        LAST_NAME_VALIDATION("last_name_validation"),
        ADDRESS_LINE_ONE_MAX_CHAR_LIMIT("address_line_1_max_char"),
        ADDRESS_LINE_ONE_INVALID_CHAR("address_line_1_invalid_char"),
        POSTAL_CODE_VALIDATION("postal_code_validation"),
        NAME_MINIMUM_LENGTH("name_minimum_length"),
        AGE_VALIDATION("age_validation"),
        EMPTY_FIELD_USERNAME("empty_field_username"),
        EMPTY_FIELD_NATIONALITY("empty_field_nationality"),
        EMPTY_FIELD_ADDRESS("empty_field_address"),
        EMPTY_FIELD_POSTAL_CODE("empty_field_postal_code"),
        EMPTY_FIELD_CITY("empty_field_city"),
        EMPTY_FIELD_COUNTRY("empty_field_country"),
        EMPTY_FIELD_AGE("empty_field_age");

        /**
         * Every error constant is reported under this same error_type key, with only the value
         * telling the errors apart.
         */
        override val key: String = "error_type"
    }
}
