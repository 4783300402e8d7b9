/*
 * Builds the country property for waitlist events. Any code outside the four listed ISO codes is
 * reported as Other.
 */
package com.renterio.analytics.events

import java.util.Locale

private val countriesNotAsOther = listOf("GB", "FR", "ES", "IE")
private const val OTHER = "Other"
private const val COUNTRY_PARAM = "country"

fun getWaitListCountryMap(currentCountryIso: String): Map<String, String> {
    return mapOf(COUNTRY_PARAM to getCountry(currentCountryIso))
}

private fun getCountry(currentCountryIso: String): String {
    // The match ignores case, so "gb" counts as listed.
    return if (countriesNotAsOther.find { it.equals(currentCountryIso, ignoreCase = true) }==null) {
        OTHER
    } else {
        // The name is given in the default locale, so "gb" gives "United Kingdom" on an English
        // device.
        Locale("", currentCountryIso).displayCountry
    }
}
