/*
 * Loads phone countries from the repository; on success it fills the state with suggested and
 * other options, a default country and the CONTENT screen, and on failure it only switches the
 * screen to ERROR.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.PhoneCountries
import com.renterio.onboarding.ui.common.model.PhoneCountryOptions
import kotlinx.coroutines.flow.update
import app.onboarding.country.PhoneUtils
import countries.toPhoneCountries

private suspend fun SignupPhoneEntryViewModel.fetchPhoneCountryOptions() {
    val result = phoneCountriesRepository.getPhoneCountries()
    result.onRight(this::onCountryOptionsLoaded)
    result.onLeft(this::onCountryOptionsFailed)
}

private fun SignupPhoneEntryViewModel.onCountryOptionsLoaded(phoneCountries: PhoneCountries) {
    val phoneCountryOptions = PhoneCountryOptions(
        suggested = phoneCountries.suggested.toPhoneCountries(),
        other = phoneCountries.other.toPhoneCountries(),
    )
    // findDefaultCountry picks from the loaded options using the network country ISO held in
    // state; the pair's first and second values become the new CountryState.
    val defaultCountry =
        PhoneUtils.findDefaultCountry(phoneCountryOptions, stateFlow.value.networkCountryIso)

    state.update {
        it.copy(
            screenState = SignupPhoneEntryView.ScreenState.CONTENT,
            phoneCountryOptions = phoneCountryOptions,
            countryState = CountryState(defaultCountry.first, defaultCountry.second),
            isCountryCodePickerAvailable = phoneCountryOptions.suggested.isNotEmpty() || phoneCountryOptions.other.isNotEmpty(),
            filteredPhoneCountryOptions = phoneCountryOptions,
        )
    }
}

private fun SignupPhoneEntryViewModel.onCountryOptionsFailed(failure: Failure) {
    state.update {
        it.copy(
            screenState = SignupPhoneEntryView.ScreenState.ERROR,
        )
    }
}
