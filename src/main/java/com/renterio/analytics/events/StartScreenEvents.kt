/*
 * Builds a country property from the country's display name in the default display locale.
 */
package com.renterio.analytics.events

import java.util.Locale

private const val COUNTRY_PARAM = "country"
fun getCountryMap(currentCountryIso: String) = mapOf(
    COUNTRY_PARAM to Locale("", currentCountryIso).displayCountry
)
