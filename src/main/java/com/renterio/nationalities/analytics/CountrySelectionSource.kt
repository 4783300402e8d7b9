/*
 * Analytics source parameter whose only entry reports the mobile-number entry page under the key
 * source.
 */
package com.renterio.nationalities.analytics

import com.renterio.analytics.events.EventParameter

enum class CountrySelectionSource(override val value: String) : EventParameter {
    PHONE_NUMBER(value = "enter_mobile_number");

    override val key = "source"
}
