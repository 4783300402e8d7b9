/*
 * Converts the fetched suggested and other lists into picker options. It picks a default using the
 * network country ISO held in state, then applies the result.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.nationalities.domain.model.PhoneCountries
import com.renterio.onboarding.ui.common.model.PhoneCountryOptions
import countries.toPhoneCountries
import app.onboarding.country.PhoneUtils

internal suspend fun LoginPhoneEntryViewModel.handlePhoneCountries(phoneCountries: PhoneCountries) {
    val phoneCountryOptions = PhoneCountryOptions(
        suggested = phoneCountries.suggested.toPhoneCountries(),
        other = phoneCountries.other.toPhoneCountries()
    )
    val defaultCountry =
        PhoneUtils.findDefaultCountry(phoneCountryOptions, _state.value.networkCountryIso)
    // True if either list has at least one entry; two empty lists give false.
    val hasCountryOptions =
        phoneCountryOptions.suggested.isNotEmpty() || phoneCountryOptions.other.isNotEmpty()

    applyPhoneCountryOptions(phoneCountryOptions, defaultCountry, hasCountryOptions)
}
