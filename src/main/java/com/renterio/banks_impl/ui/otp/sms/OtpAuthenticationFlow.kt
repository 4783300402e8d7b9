package com.renterio.banks_impl.ui.otp.sms

import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun InstitutionSmsOtpViewModel.otpAuthentication() {
    // The entered SMS code is verified through the "finker" provider
    val result = verifyScaAuthentication.repository.authenticateOtp(
        "finker",
        OtpAuth(
            false,
            otpAuth.session,
            mutableState.value.smsOtp,
            otpAuth.authenticationType
        )
    )

    // On success the returned string is passed on as the deeplink for linking.
    result.onRight {
        onAuthenticationSucceeded(it)
    }

    result.onLeft {
        onAuthenticationFailed(it)
    }
}

/**
 * The CTA is re-enabled first so the user can retry with a new code; SmsOtpEmpty is then sent on
 * the io dispatcher.
 */
private fun InstitutionSmsOtpViewModel.onAuthenticationFailed(failure: Failure) {
    mutableState.update {
        it.copy(ctaState = CtaState.ENABLED)
    }


    viewModelScope.launch(appDispatchers.io) {
        proceedWithFailure()
    }

    Px.a_2.a.d(failure)
}

/**
 * The CTA is reset here too, so it leaves its loading state on either outcome.
 */
private fun InstitutionSmsOtpViewModel.onAuthenticationSucceeded(deeplink: String) {
    mutableState.update {
        it.copy(ctaState = CtaState.ENABLED)
    }

    viewModelScope.launch(appDispatchers.io) {
        proceedWithLinking(deeplink)
    }
}

private fun InstitutionSmsOtpViewModel.proceedWithFailure() {
    events.trySend(SmsOtpEmpty)
}

private fun InstitutionSmsOtpViewModel.proceedWithLinking(deeplink: String) {
    events.trySend(ProceedWithLinking(deeplink))
}
