/*
 * Carries the splash screen's one-shot actions and its analytics. Code sends SplashAction values
 * into the eventFlow channel, and a collector reads them through eventState. Tap tracking tags
 * each event with a page name built from the mission id.
 */
package com.renterio.quasarex.ui.splash

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.quasarex.ui.analytics.QuasaRexAnalytics
import com.renterio.quasarex.ui.model.SplashType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class SplashViewModel2(
    val splashType: SplashType,
    missionId: String,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * A default rendezvous channel: send suspends until a collector takes the value, and
     * receiveAsFlow gives each value to only one collector.
     */
    val eventFlow = Channel<SplashAction>()
    val eventState: Flow<SplashAction> = eventFlow.receiveAsFlow()

    /**
     * Computed once at construction; for missionId "42" it is the INTRO_SCREEN page value followed
     * by "_42".
     */
    val pageName =
        QuasaRexAnalytics.Page.INTRO_SCREEN.value + "_" + missionId

    /**
     * Sends one SUBSCRIPTION_CHECKLIST_TAP event with the page and button names to the
     * ALL_EXCEPT_MIXPANEL_AND_ITERABLE destination set.
     */
    fun trackButtonTap(button: QuasaRexAnalytics.Button) {
        analytics.track(
            QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_TAP,
            mapOf(
                "page_name" to pageName,
                "button_name" to button.value
            ),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }
}
