package com.renterio.compliance.ui.overview.splash

import androidx.lifecycle.ViewModel
import com.renterio.compliance.ui.analytics.Event
import com.renterio.compliance.ui.analytics.Page
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import analytics.tracking.AnalyticsTracker

internal class SplashViewModel(
    private val analyticsUseCase: AnalyticsTracker,

    ) : ViewModel() {


    private val events = Channel<Event>()
    /**
     * Each event goes to exactly one collector and is consumed once, not replayed.
     */
    val eventFlow = events.receiveAsFlow()

    init {
        // Runs once per ViewModel instance, so the screen is not tracked again after a
        // configuration change.
        analyticsUseCase.track(Event.PRR_SCREEN, listOf(Page.LETS_GO_SPLASH))
    }

}
