/*
 * Turns taps on the enable-notifications screen into analytics calls and one-shot navigation
 * events. The three flags given at construction decide which event a skip produces. Events pass
 * through a channel exposed as eventFlow, which the hosting view must collect to act on them.
 */
package com.renterio.onboarding.ui.enablenotifications

import androidx.lifecycle.ViewModel
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import analytics.tracking.AnalyticsTracker
import onboarding.session.PushNotificationReset
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.enablenotifications.analytics.EnableNotificationsAnalytics
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class EnableNotificationsViewModel(
    private val hasPurposeScreen: Boolean,
    private val hasWelcomeSaver: Boolean,
    private val fromOnboarding: Boolean,
    private val sharedPrefsRepository: SharedPrefsRepository,
    internal val analyticsUseCase: AnalyticsTracker,
    private val registerPushNotificationsUseCase: PushNotificationReset
) : ViewModel() {

    /**
     * A Channel with default arguments has no buffer, so trySend delivers only while a collector
     * waits on eventFlow; otherwise it returns a failed result and the event is dropped rather
     * than suspending.
     */
    private val events: Channel<EnableNotificationsEvent> = Channel()
    val eventFlow = events.receiveAsFlow()

    internal fun trackTap(page: EnableNotificationsAnalytics.Pages, button: EnableNotificationsAnalytics.Buttons) {
        analyticsUseCase.trackProperties(
            OnboardingAnalytics.Event.ONBOARDING_TAP,
            listOf(page, button),
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    /**
     * Skip records notifications_dialog_answered in shared preferences before emitting, while Get
     * updates only tracks the tap and emits the default event.
     */
    val actions = Actions(
        onSkipPressed = {
            trackTap(
                EnableNotificationsAnalytics.Pages.PUSH_NOTIFICATIONS,
                EnableNotificationsAnalytics.Buttons.NO_THANKS
            )
            sharedPrefsRepository.setBoolean("notifications_dialog_answered", true)
            val event = when {
                // The branches are checked in order and the first match wins: coming from
                // onboarding with both hasWelcomeSaver and hasPurposeScreen true gives Later, and
                // only when both are false does it fall through to Skip.
                !fromOnboarding -> EnableNotificationsEvent.EnableNotificationsAllow
                hasWelcomeSaver -> EnableNotificationsEvent.EnableNotificationsLater
                hasPurposeScreen -> EnableNotificationsEvent.EnableNotificationsDismiss
                else -> EnableNotificationsEvent.EnableNotificationsSkip
            }
            events.trySend(event)
        },
        onGetUpdatesPressed = {
            trackTap(
                EnableNotificationsAnalytics.Pages.PUSH_NOTIFICATIONS,
                EnableNotificationsAnalytics.Buttons.GET_UPDATES
            )
            events.trySend(EnableNotificationsEvent.EnableNotificationsDefault)
        }
    )
}
