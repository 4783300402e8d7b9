/*
 * Lists the phone entry screen's actions as one sealed type, so a `when` over them can be
 * exhaustive; bare clicks are data objects, while input changes carry their text or chosen
 * country.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountry

internal sealed interface PhoneEntryAction {
    // User click events
    data object Continue : PhoneEntryAction
    data object EmailLoginClick : PhoneEntryAction
    data object Help : PhoneEntryAction
    data object CountryCodePickerClick : PhoneEntryAction
    data object Back : PhoneEntryAction

    data class MobileNumberChange(val mobileNumber: String) : PhoneEntryAction
    data class SearchQueryChange(val searchQuery: String) : PhoneEntryAction
    data class CountryCodeClick(val phoneCountry: PhoneCountry) : PhoneEntryAction
    data object TryAgainClick : PhoneEntryAction
    /**
     * Reports that the error snackbar was displayed, not a click.
     */
    data object ErrorSnackBarShown : PhoneEntryAction
}
