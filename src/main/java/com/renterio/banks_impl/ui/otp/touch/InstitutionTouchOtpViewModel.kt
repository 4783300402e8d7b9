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
    private val institutionName: String,
    private val verifyScaAuthenticationUseCase: InstitutionsRepositoryWrapper,
    private val analyticsUseCase: AnalyticsTracker,
    private val otpAuth: OtpAuth,
    private val scaMethods: List<ScaMethod>,
    private val appDispatchers: DispatcherProvider
) : ViewModel() {

    private val uiState = MutableStateFlow(
        TouchOtpState()
    )

    val state = uiState.asStateFlow()

    /**
     * Default rendezvous channel, so send suspends until a collector receives; each event goes to
     * one collector of events.
     */
    private val ctaEvents = Channel<TouchOtpEvent>()

    val events = ctaEvents.receiveAsFlow()

    private fun proceedWithFailure(failure: Failure) {
        // Re-enable the CTA so the user can retry after a failure.
        uiState.update {
            it.copy(
                ctaState = CtaState.ENABLED
            )
        }
        // Sending is launched because send suspends until the event is collected.
        viewModelScope.launch(appDispatchers.main) {
            ctaEvents.send(TouchOtpEvent.ShowError)
        }
        Logger.d(failure)
    }
}
