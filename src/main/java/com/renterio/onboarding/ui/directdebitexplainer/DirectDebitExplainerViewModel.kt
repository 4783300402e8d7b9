/*
 * Turns the direct debit explainer's user actions into analytics calls and one-shot navigation
 * events. The actions object built here is handed to the screen. Back and continue push an event
 * into a channel, which the events flow exposes to a collector, while more info only records a
 * tap.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.lifecycle.ViewModel
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.directdebitexplainer.analytics.DirectDebitExplainerAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import analytics.tracking.AnalyticsTracker

class DirectDebitExplainerViewModel(
    val analyticsUseCase: AnalyticsTracker
) :
    ViewModel() {
    /**
     * Channel() has no buffer, so trySend delivers an event only while a collector is waiting, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val mutableEvents = Channel<DirectDebitExplainerEvent>()
    val events = mutableEvents.receiveAsFlow()
    
    /**
     * Continue records the tap before sending ContinueClicked, so the tap is logged even if no
     * collector takes the event.
     */
    val actions = DirectDebitExplainerActions(
        onBackPressed = {
            mutableEvents.trySend(DirectDebitExplainerEvent.NavigateBack)
        },
        onMoreInfoPressed = {
            analyticsUseCase.trackProperties(
                OnboardingAnalytics.Event.ONBOARDING_TAP,
                listOf(
                    DirectDebitExplainerAnalytics.Pages.DIRECT_DEBIT_SCREEN,
                    DirectDebitExplainerAnalytics.Buttons.MORE_INFO
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )
        },
        onContinuePressed = {
            analyticsUseCase.trackProperties(
                OnboardingAnalytics.Event.ONBOARDING_TAP,
                listOf(
                    DirectDebitExplainerAnalytics.Pages.DIRECT_DEBIT_SCREEN,
                    DirectDebitExplainerAnalytics.Buttons.CONTINUE
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )
            mutableEvents.trySend(DirectDebitExplainerEvent.ContinueClicked)
        }
    )
}
