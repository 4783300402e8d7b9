package com.renterio.banks_impl.ui.otp.sms

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.banks.domain.models.OtpAuth
import coroutines.dispatchers.DispatcherProvider
import institutions.InstitutionsRepositoryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class SmsOtpViewModel(
    private val verifyScaAuthenticationUseCase: InstitutionsRepositoryWrapper,
    private val analyticsUseCase : AnalyticsTracker,
    val institutionName : String,
    private val otpAuth: OtpAuth,
    private val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * State starts from defaults, so its `institutionName` is empty until the state is replaced.
     */
    private val _state = MutableStateFlow(SmsOtpState())
    val state = _state.asStateFlow()

    /**
     * With `RENDEZVOUS`, sending suspends until a collector receives. `receiveAsFlow` gives each
     * event to a single collector, and events are never replayed.
     */
    private val _events = Channel<SmsOtpEvents>(Channel.RENDEZVOUS)
    val eventsFlow = _events.receiveAsFlow()
}
