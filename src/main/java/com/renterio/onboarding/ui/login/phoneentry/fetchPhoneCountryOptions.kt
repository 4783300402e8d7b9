/*
 * Loads phone countries and passes success to handlePhoneCountries and failure to
 * handleCountriesFailure.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended

internal suspend fun LoginPhoneEntryViewModel.fetchPhoneCountryOptions() {
    phoneCountriesRepository.getPhoneCountries()
        .onSuccessSuspended(this::handlePhoneCountries)
        .onFailureSuspended(this::handleCountriesFailure)
}
