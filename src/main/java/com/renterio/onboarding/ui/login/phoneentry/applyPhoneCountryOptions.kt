/*
 * Puts the phone-entry screen into its content state once country options are loaded. It stores
 * the options, the default country and whether the picker is offered, all on the main dispatcher.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountryOptions
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun LoginPhoneEntryViewModel.applyPhoneCountryOptions(
    phoneCountryOptions: PhoneCountryOptions,
    defaultCountry: Pair<String, String>,
    hasCountryOptions: Boolean,
) {
    withContext(appDispatchers.main) {
        _state.update {
            // The filtered list starts as the full option set, so no filter applies yet.
            it.copy(
                screenState = LoginPhoneEntryView.ScreenState.CONTENT,
                phoneCountryOptions = phoneCountryOptions,
                countryState = CountryState(defaultCountry.first, defaultCountry.second),
                isCountryCodePickerAvailable = hasCountryOptions,
                phoneCountryOptionsFiltered = phoneCountryOptions
            )
        }
    }
}
