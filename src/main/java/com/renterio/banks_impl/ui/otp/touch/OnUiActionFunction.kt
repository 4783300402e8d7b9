/*
 * Turns touch OTP screen actions into view model work: each action first sets the CTA to LOADING,
 * then launches the matching authentication call on the IO dispatcher in viewModelScope, so the
 * call is cancelled when the view model is cleared.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.FundingTouchOtpEvent
import com.renterio.analytics.events.OtpScreenPagesProperties
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnUiActionFunction(
    private val receiver: InstitutionTouchOtpViewModel,
) : (OtpTouchUiEvent) -> Unit {

    override fun invoke(uiAction: OtpTouchUiEvent) {
        when (uiAction) {
            is OtpTouchUiEvent.TouchOtpEventSubmit -> {
                receiver.mutableUiState.update {
                    it.copy(ctaState = CtaState.LOADING)
                }
                receiver.viewModelScope.launch(receiver.appDispatchers.io) {
                    receiver.runOtpAuthentication()
                }
                // Tracked as soon as the submit is launched, without waiting for the
                // authentication result.
                receiver.analyticsUseCase.trackProperties(FundingTouchOtpEvent.instance, listOf(OtpScreenPagesProperties.TOUCH))
            }

            is OtpTouchUiEvent.TouchOtpEventResend -> {
                receiver.mutableUiState.update {
                    it.copy(ctaState = CtaState.LOADING)
                }
                receiver.viewModelScope.launch(receiver.appDispatchers.io) {
                    receiver.runSwitchToSmsOtpAuth()
                }
            }
        }
    }


}
