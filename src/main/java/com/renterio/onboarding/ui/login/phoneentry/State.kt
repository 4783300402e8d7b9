/*
 * Holds one immutable snapshot of the phone entry screen, which the view model replaces through
 * copy. The defaults give the first frame: loading, an empty number, no error, the country picker
 * available and the CTA disabled.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountryOptions

internal data class State constructor(
    val networkCountryIso: String = "",
    val screenState: LoginPhoneEntryView.ScreenState = LoginPhoneEntryView.ScreenState.LOADING,
    val phoneCountryOptions: PhoneCountryOptions = PhoneCountryOptions(),
    val mobileNumber: String = "",
    val countryState: CountryState = CountryState(),
    val isCountryCodePickerAvailable: Boolean = true,
    val filteredPhoneCountryOptions: PhoneCountryOptions = PhoneCountryOptions(),
    val searchQuery: String = "",
    val isPhoneInputInvalid: Boolean = false,
    val error: Int? = null,
    val ctaState: LoginPhoneEntryView.CtaState = LoginPhoneEntryView.CtaState.DISABLED,
    val isCtaLoading: Boolean = false,
)
