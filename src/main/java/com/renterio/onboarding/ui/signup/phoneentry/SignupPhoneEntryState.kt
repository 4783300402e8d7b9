/*
 * Immutable snapshot of the phone-entry screen, held in the view model's MutableStateFlow and
 * changed only through copy inside update. Every field has a default, so SignupPhoneEntryState()
 * is the starting state: LOADING screen, empty number and search, unchecked terms, DISABLED
 * call-to-action and no error.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountryOptions

internal data class SignupPhoneEntryState(
    val networkCountryIso: String = "",
    val screenState: SignupPhoneEntryView.ScreenState = SignupPhoneEntryView.ScreenState.LOADING,
    val phoneCountryOptions: PhoneCountryOptions = PhoneCountryOptions(),
    val mobileNumber: String = "",
    val countryState: CountryState = CountryState(),
    val isCountryCodePickerAvailable: Boolean = true,
    val areTermsChecked: Boolean = false,
    val searchQuery: String = "",
    val filteredPhoneCountryOptions: PhoneCountryOptions = PhoneCountryOptions(),
    val ctaState: SignupPhoneEntryView.CtaState = SignupPhoneEntryView.CtaState.DISABLED,
    val isCtaLoading: Boolean = false,
    val isPhoneInputInvalid: Boolean = false,
    val error: Int? = null
) {
    /**
     * Replaces the generated toString, labels the output State and prints all thirteen fields, the
     * raw mobileNumber included.
     */
    override fun toString(): String =
        "State(networkCountryIso=$networkCountryIso, screenState=$screenState, " +
            "phoneCountryOptions=$phoneCountryOptions, mobileNumber=$mobileNumber, " +
            "countryState=$countryState, isCountryCodePickerAvailable=$isCountryCodePickerAvailable, " +
            "areTermsChecked=$areTermsChecked, searchQuery=$searchQuery, " +
            "filteredPhoneCountryOptions=$filteredPhoneCountryOptions, ctaState=$ctaState, " +
            "isCtaLoading=$isCtaLoading, isPhoneInputInvalid=$isPhoneInputInvalid, error=$error)"
}
