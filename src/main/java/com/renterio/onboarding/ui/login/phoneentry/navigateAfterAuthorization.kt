/*
 * Copies the authorization fields into OTP-screen navigation. This function does not suspend, so
 * it launches in viewModelScope to call the suspending navigateToOtpScreen.
 */
package com.renterio.onboarding.ui.login.phoneentry

import androidx.lifecycle.viewModelScope
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import kotlinx.coroutines.launch

internal fun LoginPhoneEntryViewModel.navigateAfterAuthorization(
    authorization: SmsOtpAuthorization,
) {
    viewModelScope.launch {
        navigateToOtpScreen(
            retryAfter = authorization.retryAfter,
            code = authorization.code,
            codeVerifier = authorization.codeVerifier,
            sessionId = authorization.sessionId
        )
    }
}
