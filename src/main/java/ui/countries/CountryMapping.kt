/*
 * Maps each domain country one-to-one to a phone country, keeping list order; the display name
 * appends the dialling code in brackets, as "name (code)".
 */
package ui.countries

import com.renterio.nationalities.domain.model.Country
import com.renterio.onboarding.ui.common.model.PhoneCountry

fun List<Country>.toPhoneCountries(): List<PhoneCountry> = map { country ->
    PhoneCountry(
        name = country.name,
        displayName = "${country.displayName} (${country.phoneCountryCode})",
        phoneNumberCode = country.phoneCountryCode,
        countryIsoCode = country.isoCountryCode,
        translatedName = country.translatedName,
    )
}
