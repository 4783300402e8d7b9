/*
 * Asks the repository to move the pending authentication to SMS OTP. The request keeps the current
 * session, is marked not SCA-completed and replaces the view model's authentication type with
 * SMS_OTP. A deeplink result re-enables the CTA and sends navigation to the SMS OTP screen from a
 * main-dispatcher coroutine; a Failure goes to proceedWithFailure.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun InstitutionTouchOtpViewModel.runSwitchToSmsOtpAuth() {
    val request =
        OtpAuth(
            scaCompleted = false,
            session = otpAuth.session,
            authenticationType = "SMS_OTP",
        )

    // Same repository call and first argument as the touch verification; only the request differs.
    val result = verifyScaAuthenticationUseCase.institutionsRepository.verifyOtp("finker", request)
    result.onRight { deeplink ->
        onSmsSwitchSuccess(deeplink)
    }
    result.onLeft { failure ->
        this.onSmsSwitchFailure(failure = failure)
    }
}

private fun InstitutionTouchOtpViewModel.onSmsSwitchSuccess(deeplink: String) {
    mutableUiState.update { state -> state.copy(ctaState = CtaState.ENABLED) }

    viewModelScope.launch(appDispatchers.main) {
        runProceedWithSmsOtpAuth(deeplink = deeplink)
    }
}

private fun InstitutionTouchOtpViewModel.onSmsSwitchFailure(failure: Failure) {
    proceedWithFailure(failure = failure)
}
