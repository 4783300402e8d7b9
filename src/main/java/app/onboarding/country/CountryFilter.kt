/*
 * Keeps countries whose translated name or ISO code contains the query, ignoring case, or whose
 * dialling code contains it, also tried with a leading plus; matches are then sorted by
 * CountrySearchComparator.
 */
package app.onboarding.country

import com.renterio.onboarding.ui.common.model.PhoneCountry

object CountryFilter {
    @JvmStatic
    fun filterCountries(
        query: String,
        countries: List<PhoneCountry>,
    ): List<PhoneCountry> =
        countries
            .filter { country ->
                country.translatedName.contains(query, true) ||
                    country.countryIsoCode.contains(query, true) ||
                    country.phoneNumberCode.contains(query) ||
                    country.phoneNumberCode.contains("+${query}")
            }.sortedWith(CountrySearchComparator(query))
}
