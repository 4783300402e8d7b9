/*
 * Backs the welcome saver success screen. It is built with the deposited amount, seeds the state
 * with it and tracks the confirm page once on creation. Each Continue tap is tracked, then a
 * coroutine asks the navigation use case for the next onboarding step and sends the outcome to the
 * screen as a one-off side effect through events.
 */
package com.renterio.savers_impl.ui.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.amount.OnboardingWelcomeSaverTapEvent
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.launch
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics.Property.Pages
import com.renterio.utilities.Amount
import app.analytics.amount.AmountEvent
import app.analytics.amount.OnboardingWelcomeSaverScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.tracking.AnalyticsTracker

internal class WelcomeSaverSuccessDepositViewModel(
    val amount: Amount,
    val postWelcomeSaverNavigationUseCase: PostWelcomeSaverNavigationUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state: MutableStateFlow<WelcomeSaverState> = MutableStateFlow(WelcomeSaverState(amount))
    /**
     * With no replay, an event emitted while nothing is collecting is dropped, so the screen must
     * be collecting before Continue can take effect.
     */
    val events: MutableSharedFlow<WelcomeSideEffect> = MutableSharedFlow()

    init {
        analyticsUseCase.trackProperties(
            OnboardingWelcomeSaverScreenEvent.INSTANCE,
            properties = listOf(
                Pages.CONFIRM_WELCOME_SAVER,
                AmountEvent(
                    amount.formatAmountOnly(),
                ),
            ),
        )
    }

    /**
     * Continue: the tap is tracked with the amount, then the screen is told where onboarding goes
     * on; a failed lookup shows the error.
     */
    fun onContinueClicked() {
        // The tap is tracked before the lookup starts, whatever its outcome.
        analyticsUseCase.trackProperties(
            OnboardingWelcomeSaverTapEvent.INSTANCE,
            properties = listOf(WelcomeSaverAnalytics.Property.Buttons.CONTINUE, AmountEvent(amount.formatAmountOnly())),
        )
        // Each tap launches its own lookup, so repeated taps can emit several events.
        viewModelScope.launch {
            postWelcomeSaverNavigationUseCase.getNavigation()
                .onSuccessSuspended { events.emit(FurtherOnboarding(it)) }
                .onFailureSuspended { events.emit(WelcomeSideEffect.Loading.INSTANCE) }
        }
    }
}
