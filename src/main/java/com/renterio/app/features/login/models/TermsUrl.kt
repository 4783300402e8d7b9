/*
 * Maps country codes to terms URLs, with DEFAULT as the fallback for any code that no entry
 * matches.
 */
package com.renterio.app.features.login.models

enum class TermsUrl(val countryCode: String, val url: String) {
    DEFAULT("", "https://vendor.example/legal/terms.htm"),
    IRELAND("IE", "https://vendor.example/en-ie/legal/terms.htm"),
    FRANCE("FR", "https://vendor.example/fr-fr/legal/terms.html"),
    SPAIN("ES", "https://vendor.example/es-es/legal/terms.htm");

    companion object {
        // Case-insensitive match on the country code, falling back to DEFAULT
        fun getTermsUrlFromCountryCode(countryCode: String): TermsUrl =
            values()
                .firstOrNull { it.countryCode.equals(countryCode, true) }
                ?: DEFAULT
    }
}
