/*
 * Maps a country ISO code to a localized legal page and implements PhoneFormatter, so the
 * onboarding module can bind it to that interface: formatPhone returns the terms page and
 * normalizePhone the privacy page. Both methods list the same nine countries with matching locale
 * paths. They rebuild their map on every call and share no state, so they can be called in any
 * order.
 */
package com.renterio.onboarding.data.repository

import app.onboarding.auth.PhoneFormatter

class TermsAndPrivacyRepository : PhoneFormatter {
    // Terms page for the given country, or the default page when the country has none
    override fun formatPhone(countryIso: String): String {
        // Lookup is exact and case-sensitive on these upper-case two-letter keys, so "pt" or "PRT"
        // finds no entry.
        val urls = mapOf(
            "PT" to "https://fintech.example/pt-pt/legal/terms",
            "IE" to "https://fintech.example/en-ie/legal/terms",
            "CY" to "https://fintech.example/en-cy/legal/terms",
            "GR" to "https://fintech.example/en-gr/legal/terms",
            "ES" to "https://fintech.example/es-es/legal/terms",
            "NL" to "https://fintech.example/nl-nl/legal/terms",
            "BE" to "https://fintech.example/fr-be/legal/terms",
            "IT" to "https://fintech.example/it-it/legal/terms",
            "FR" to "https://fintech.example/fr-fr/legal/terms"
        )
        
        // For example, "BE" gives the fr-be terms page, while "DE" falls through to the page
        // without a locale path.
        return urls[countryIso] ?: "https://fintech.example/legal/terms"
    }

    // Privacy page for the given country, or the default page when the country has none
    override fun normalizePhone(countryIso: String): String {
        // Keep these keys in step with the terms map so each country gets both pages in one
        // locale.
        val urls = mapOf(
            "PT" to "https://fintech.example/pt-pt/legal/privacy",
            "IE" to "https://fintech.example/en-ie/legal/privacy",
            "CY" to "https://fintech.example/en-cy/legal/privacy",
            "GR" to "https://fintech.example/en-gr/legal/privacy",
            "ES" to "https://fintech.example/es-es/legal/privacy",
            "NL" to "https://fintech.example/nl-nl/legal/privacy",
            "BE" to "https://fintech.example/fr-be/legal/privacy",
            "IT" to "https://fintech.example/it-it/legal/privacy",
            "FR" to "https://fintech.example/fr-fr/legal/privacy"
        )
        
        // Any unlisted code, such as "DE", gets the privacy page without a locale.
        return urls[countryIso] ?: "https://fintech.example/legal/privacy"
    }
}
