/*
 * Builds OTP-screen navigation arguments from the authorization result and the current state, then
 * sends them as an action.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import app.onboarding.country.PhoneUtils

internal suspend fun LoginPhoneEntryViewModel.navigateToOtpScreen(
    retryAfter: Long,
    code: String,
    codeVerifier: String,
    sessionId: String,
) {
    val currentState = state.value
    
    // Formats the number from the raw input, country ISO and dialing code instead of reusing the
    // joined request string.
    val phoneNumber = PhoneUtils.formatPhoneNumber(currentState.mobileNumber, currentState.countryState.countryIso, currentState.countryState.countryPhoneNumberCode)

    action.send(
        OtpScreen(
            OtpEntryNavArgs(
                phoneNumber = phoneNumber,
                retryAfter = retryAfter,
                otpId = code,
                codeVerifier = codeVerifier,
                sessionId = sessionId
            ),
        ),
    )
}
