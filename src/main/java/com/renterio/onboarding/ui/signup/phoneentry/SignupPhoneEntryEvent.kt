/*
 * Closed set of actions from the phone-entry sign-up screen. Object cases carry no data, while
 * class cases carry the chosen country, the search text, the typed number or the terms checkbox
 * value. The view model keeps a Channel of this type.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountry

internal sealed interface SignupPhoneEntryEvent {
    data object Back : SignupPhoneEntryEvent
    data object OnCountrySelectionClicked : SignupPhoneEntryEvent
    data object OnTryAgainClicked : SignupPhoneEntryEvent
    data class OnCountryClicked(val phoneCountry: PhoneCountry) : SignupPhoneEntryEvent
    data class SearchQueryChanged(val searchQuery: String) : SignupPhoneEntryEvent
    data class MobileNumberChanged(val mobileNumber: String) : SignupPhoneEntryEvent
    data object ErrorSnackBarShown : SignupPhoneEntryEvent
    data object Help : SignupPhoneEntryEvent
    /**
     * Holds the checkbox's new value rather than a request to toggle it.
     */
    data class OnTermsCheckboxClicked(val areTermsChecked: Boolean) : SignupPhoneEntryEvent
    data object OnTermsClicked : SignupPhoneEntryEvent
    data object OnPolicyClicked : SignupPhoneEntryEvent
    data object Continue : SignupPhoneEntryEvent
}
