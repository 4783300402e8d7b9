/*
 * Groups the key/value pairs attached to analytics events on the login phone-entry screens. Each
 * enum implements EventParameter, and every entry in one enum shares the same key, so only the
 * value differs.
 */
package com.renterio.onboarding.ui.login.phoneentry.analytics

import com.renterio.analytics.events.EventParameter

internal class LoginPhoneEntryAnalytics {

    enum class Page(override val key: String, override val value: String) : EventParameter {
        PHONE_NUMBER("page_name", "phone_number"),
        PREFIXES_COUNTRY_LIST("page_name", "prefixes_country_list")
    }

    enum class Button(override val key: String, override val value: String) : EventParameter {
        COUNTRY_PREFIX("button_name", "country_prefix"),
        CONTINUE("button_name", "continue")
    }

    enum class Error(override val key: String, override val value: String) : EventParameter {
        INVALID_PHONE_NUMBER_ERROR("error_type", "invalid_phone_number"),
        GENERIC_ERROR("error_type", "generic")
    }
}
