/*
 * Pairs a country code with a flag URI and lazily derives its three-letter code and display name
 * through a Locale built with the default locale's language.
 */
package com.solnoza.payments.ui.models

import java.util.Locale
import java.util.MissingResourceException

data class Country(
    val countryCode: String,
    val flagUri: String,
) {
    val iso3CountryCode: String by lazy {
        try {
            // A failed lookup yields an empty string.
            val locale = Locale(Locale.getDefault().isO3Language, countryCode)
            locale.isO3Country
        } catch (e: MissingResourceException) {
            ""
        }
    }

    val displayName: String by lazy {
        try {
            val locale = Locale(Locale.getDefault().isO3Language, countryCode)
            locale.displayCountry
        } catch (e: MissingResourceException) {
            countryCode
        }
    }
}
