/*
 * Chooses the terms link for a country: codes in CountryCodesEU get the EU page, and every other
 * code gets the GB page, each a data class with a default url.
 */
package com.renterio.onboarding.ui.model

sealed class TermsUrl(open val url: String) {
    companion object {
        fun getTermsUrlFromCountryCode(countryCode: String): TermsUrl {
            // The match ignores case, so "fr" returns EU, while "DE" or an empty string falls
            // through to GB.
            CountryCodesEU.values().forEach { if (it.name.equals(countryCode, ignoreCase = true)) return EU() }
            return GB()
        }
    }

    data class GB(override val url: String = "https://company.example/legal/terms.htm") :
        TermsUrl(url)

    data class EU(override val url: String = "https://company.example/en-cy/legal/terms") :
        TermsUrl(url)
}
