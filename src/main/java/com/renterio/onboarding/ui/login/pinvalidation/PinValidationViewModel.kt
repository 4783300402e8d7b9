/*
 * Holds the PIN screen's view state in a StateFlow and exposes PIN input events as a Flow read
 * from a channel. Input and validation updates each replace only their own part of State through
 * copy, leaving the rest as it was.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import androidx.lifecycle.ViewModel
import account.AccountRepository
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.pin.ui.analytics.PinAnalytics
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.sharedprefs.SharedPrefsRepository
import analytics.tracking.AnalyticsTracker
import onboarding.session.NotificationsEligibilityUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class PinValidationViewModel(
    val isEnabled: Boolean,
    val sharedPrefsRepository: SharedPrefsRepository,
    val pinRepository: AccountRepository,
    val lockApplicationUtil: AuthorizationGuard,
    val analyticsUseCase: AnalyticsTracker,
    val notificationsEligibilityUseCase: NotificationsEligibilityUseCase
) : ViewModel() {
    private val pinEvents = Channel<PinInputEvent>()
    val pinEventFlow: Flow<PinInputEvent> = pinEvents.receiveAsFlow()

    private val viewState = MutableStateFlow(State())
    val viewStateFlow: StateFlow<State> = viewState.asStateFlow()

    private fun trackScreen(
        page: PinAnalytics.Pages = PinAnalytics.Pages.PIN,
        error: PinAnalytics.Errors? = null
    ) {
        // listOfNotNull drops a null error, so a screen view with no error sends only the page.
        analyticsUseCase.trackProperties(
            PinAnalytics.Events.LOGIN_SCREEN,
            listOfNotNull(page, error),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    fun updateInputState(
        pin: String,
        pinEvent: PinInputEvent
    ) {
        // update retries the copy until no concurrent write intervenes, so parallel callers don't
        // lose each other's changes.
        viewState.update { it.copy(pinInputState = PinInputState(pin, pinEvent)) }
    }

    fun updateValidationState(state: PinValidationState) {
        viewState.update { it.copy(pinValidationState = state) }
    }

    fun resetPinInput() {
        // The RESET count is read before the PIN is cleared: with currentPin "123" it becomes
        // RESET(3), and the new PIN is empty.
        updateInputState("", PinInputEvent.RESET(viewState.value.pinInputState.currentPin.length))
    }
}
