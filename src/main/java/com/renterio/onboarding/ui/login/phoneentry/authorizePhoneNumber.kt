/*
 * Requests an SMS one-time code for the number held in state, then routes the result: success
 * navigates and failure reports.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.core.onEitherSuspended
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended

internal suspend fun LoginPhoneEntryViewModel.authorizePhoneNumber() {
    val currentState = _state.value
    val phoneNumber = currentState.mobileNumber
    // The country dialing code and the number are joined with no separator.
    val phoneCountryCode = currentState.countryState.countryPhoneNumberCode + phoneNumber

    // The onEither handler resets loading after either outcome.
    authorizationRepository.requestSmsOtp(phoneCountryCode)
        .onSuccessSuspended(this::handleAuthorization)
        .onFailureSuspended(this::handleAuthorizationFailure)
        .onEitherSuspended(this::handleAuthorizationCompleted)
}
