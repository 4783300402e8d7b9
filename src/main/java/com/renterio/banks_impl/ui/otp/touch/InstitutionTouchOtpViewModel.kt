/*
 * Backs the touch OTP screen by exposing a TouchOtpState StateFlow for rendering and a one-shot
 * stream of navigation events. A failure passed to proceedWithFailure sets the call-to-action back
 * to enabled, emits OtpFailed on the event stream and logs the failure.
 */
package com.renterio.banks_impl.ui.otp.touch

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.banks.domain.models.ScaMethod
import com.renterio.core.Failure
import coroutines.dispatchers.DispatcherProvider
import institutions.InstitutionsRepositoryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class InstitutionTouchOtpViewModel(
    internal val institutionName: String,
    internal val verifyScaAuthenticationUseCase: InstitutionsRepositoryWrapper,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val otpAuth: OtpAuth,
    internal val scaMethods: List<ScaMethod>,
    internal val appDispatchers: DispatcherProvider
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(
        TouchOtpState()
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * Created with the default capacity, so send suspends until a collector receives the event,
     * and receiveAsFlow hands each event to only one collector.
     */
    internal val ctaEvents = Channel<TouchOtpNavEvent>()

    internal val events = ctaEvents.receiveAsFlow()

    internal fun proceedWithFailure(failure: Failure) {
        mutableUiState.update {
            it.copy(
                ctaState = CtaState.ENABLED
            )
        }
        // Sending inside a launched coroutine lets this function return at once, while the
        // coroutine waits for a collector to take the event.
        viewModelScope.launch(appDispatchers.main) {
            ctaEvents.send(OtpFailed)
        }
        Logger.d(failure.toString())
    }
}
