/*
 * Page-name parameter for analytics: every entry shares the key page_name and carries its own
 * value.
 */
package com.renterio.nationalities.analytics

import com.renterio.analytics.events.EventParameter

enum class CountrySelectionPage(override val value: String) : EventParameter {
    PHONE_NUMBER(value = "enter_mobile_number"),
    COUNTRY_SELECTION(value = "country_code_selection")
    ;

    override val key = "page_name"
}
