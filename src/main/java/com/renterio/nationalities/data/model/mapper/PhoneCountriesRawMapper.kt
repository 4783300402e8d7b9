/*
 * Maps both raw phone country lists element by element into the domain PhoneCountries.
 */
package com.renterio.nationalities.data.model.mapper

import com.renterio.nationalities.data.model.PhoneCountriesRaw
import com.renterio.nationalities.domain.model.PhoneCountries

fun PhoneCountriesRaw.toPhoneCountries() = PhoneCountries(
    other = otherCountries.map { it.toCountry() },
    suggested = suggestedCountries.map { it.toCountry() }
)
