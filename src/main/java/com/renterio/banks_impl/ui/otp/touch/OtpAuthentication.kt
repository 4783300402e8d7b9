/*
 * Sends the touch OTP verification marked as SCA completed, reusing the session and authentication
 * type held by the view model, then routes the result. A deeplink result sets the CTA back to
 * enabled and sends a linking navigation event from a main-dispatcher coroutine; a Failure goes to
 * proceedWithFailure.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun InstitutionTouchOtpViewModel.runOtpAuthentication() {
    val request =
        OtpAuth(
            scaCompleted = true,
            session = otpAuth.session,
            authenticationType = otpAuth.authenticationType,
        )

    // Calls the repository held by the use case directly; the right side of the result carries the
    // deeplink and the left side a Failure, and only one callback below runs.
    val result = verifyScaAuthenticationUseCase.institutionsRepository.verifyOtp("finker", request)
    result.onRight { deeplink ->
        onOtpAuthSuccess(deeplink)
    }
    result.onLeft { failure ->
        this.onOtpAuthFailure(failure = failure)
    }
}

private fun InstitutionTouchOtpViewModel.onOtpAuthSuccess(deeplink: String) {
    mutableUiState.update { state -> state.copy(ctaState = CtaState.ENABLED) }

    // A new coroutine is needed because this callback does not suspend, while
    // runProceedWithLinking suspends until ctaEvents accepts the event.
    viewModelScope.launch(appDispatchers.main) {
        runProceedWithLinking(deeplink = deeplink)
    }
}

private fun InstitutionTouchOtpViewModel.onOtpAuthFailure(failure: Failure) {
    proceedWithFailure(failure = failure)
}
