package com.renterio.savers_impl.ui.welcome

import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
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
    /**
     * State starts from the constructor amount instead of the default.
     */
    val state: MutableStateFlow<WelcomeSaverState> = MutableStateFlow(WelcomeSaverState(amount))
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    val events: MutableSharedFlow<WelcomeSideEffect> = MutableSharedFlow()

    /**
     * Tracked once per view model instance, so a configuration change does not track it again.
     */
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
}
