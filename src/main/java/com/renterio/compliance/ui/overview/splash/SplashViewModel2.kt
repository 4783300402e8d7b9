/*
 * Tracks a screen view once for each ViewModel instance. On continue, it tracks a tap and then
 * emits a one-shot navigation signal through a channel that is exposed as a flow.
 */
package com.renterio.compliance.ui.overview.splash

import androidx.lifecycle.ViewModel
import com.renterio.compliance.ui.analytics.Button
import com.renterio.compliance.ui.analytics.Event
import com.renterio.compliance.ui.analytics.Page
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import analytics.tracking.AnalyticsTracker

internal class SplashViewModel2(
    private val analyticsTracker: AnalyticsTracker,

    ) : ViewModel() {


    /**
     * receiveAsFlow hands each sent tag to a single collector, so the signal is consumed once
     * rather than replayed.
     */
    private val eventChannel = Channel<OverviewSplashTag>()
    val events = eventChannel.receiveAsFlow()

    /**
     * The init block runs once per ViewModel instance, so the screen event is not repeated while
     * the same instance survives configuration changes.
     */
    init {
        analyticsTracker.trackProperties(Event.PRR_SCREEN, listOf(Page.LETS_GO_SPLASH))
    }

    fun onContinueClicked() {
        // The tap is tracked before the navigation signal is sent.
        analyticsTracker.trackProperties(Event.PRR_SCREEN_TAP, listOf(Page.LETS_GO_SPLASH, Button.LETS_GO))
        eventChannel.trySend(OverviewSplashTag.OverviewSplashTag2.instance)
    }
}
