/*
 * Verifies the SMS code the user typed and turns the outcome into a one-off screen event. Success
 * and failure both re-enable the call-to-action first. Each then sends an event from a coroutine
 * on the io dispatcher: a linking event carrying the returned deeplink on success, or SmsOtpEmpty
 * on failure.
 */
package com.renterio.banks_impl.ui.otp.sms

import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal suspend fun SmsOtpViewModel.otpAuthentication() {
    // The entered SMS code is verified through the "finker" provider
    val result = verifyScaAuthenticationUseCase.institutionsRepository.verifyOtp(
        "finker",
        OtpAuth(
            false,
            otpAuth.session,
            mutableState.value.smsOtp,
            otpAuth.authenticationType
        )
    )

    // The right side is the deeplink string, which is handed on unchanged to the linking event.
    result.onRight {
        onAuthenticationSucceeded(it)
    }

    result.onLeft {
        onAuthenticationFailed(it)
    }
}

/**
 * The failure detail is only logged at debug level. The screen gets SmsOtpEmpty with no reason
 * attached.
 */
private fun SmsOtpViewModel.onAuthenticationFailed(failure: Failure) {
    mutableState.update {
        it.copy(ctaState = CtaState.ENABLED)
    }


    viewModelScope.launch(appDispatchers.io) {
        proceedWithFailure()
    }

    Logger.d(failure.toString())
}

private fun SmsOtpViewModel.onAuthenticationSucceeded(deeplink: String) {
    mutableState.update {
        it.copy(ctaState = CtaState.ENABLED)
    }

    viewModelScope.launch(appDispatchers.io) {
        proceedWithLinking(deeplink)
    }
}

private fun SmsOtpViewModel.proceedWithFailure() {
    // trySend does not suspend, and its result is not checked.
    events.trySend(SmsOtpEmpty.INSTANCE)
}

private fun SmsOtpViewModel.proceedWithLinking(deeplink: String) {
    events.trySend(ProceedWithLinking(deeplink))
}
