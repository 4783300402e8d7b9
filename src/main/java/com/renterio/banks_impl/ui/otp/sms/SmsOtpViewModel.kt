package com.renterio.banks_impl.ui.otp.sms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.banks.domain.models.OtpAuth
import coroutines.dispatchers.DispatcherProvider
import institutions.InstitutionsRepositoryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SmsOtpViewModel(
    internal val verifyScaAuthenticationUseCase: InstitutionsRepositoryWrapper,
    private val analyticsUseCase : AnalyticsTracker,
    val institutionName : String,
    internal val otpAuth: OtpAuth,
    internal val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * State starts from defaults, so its `institutionName` is empty until the state is replaced.
     */
    internal val mutableState = MutableStateFlow(SmsOtpState())
    val state = mutableState.asStateFlow()

    /**
     * Buffered, so that an event sent with trySend while no collector waits is kept for the screen.
     * `receiveAsFlow` gives each event to a single collector.
     */
    internal val events = Channel<SmsOtpEvents>(Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()

    /**
     * A typed code enables Continue (an empty one disables it again); Continue (the screen's
     * Dismiss) sends the code to the bank.
     */
    fun onUIAction(action: SmsOtpAction) {
        when (action) {
            is SmsOtpAction.UpdateSmsOtp -> mutableState.update {
                it.copy(smsOtp = action.smsOtp, ctaState = if (action.smsOtp.isBlank()) CtaState.DISABLED else CtaState.ENABLED)
            }
            SmsOtpAction.Dismiss -> {
                mutableState.update { it.copy(ctaState = CtaState.LOADING) }
                viewModelScope.launch(appDispatchers.io) { otpAuthentication() }
            }
        }
    }
}
