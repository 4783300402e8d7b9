/*
 * Tracks the name change reason page once on creation and exposes two button clicks as events.
 * Each event is sent into a channel and reaches a single collector.
 */
package com.renterio.compliance.ui.overview.legalName

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.compliance.ui.analytics.Event
import com.renterio.compliance.ui.analytics.Page
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SplashViewModel2(
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * A default Channel is a rendezvous channel, so trySend succeeds only while a collector is
     * waiting. Otherwise the value is not delivered.
     */
    private val channel = Channel<ReasonOption>()
    val events: Flow<ReasonOption> = channel.receiveAsFlow()

    init {

        analyticsUseCase.trackProperties(Event.PRR_SCREEN, listOf(Page.NAME_CHANGE_REASON))
    }

    fun onChangeNameClicked() {
        // trySend never suspends, so this is safe to call from a click handler.
        channel.trySend(ReasonOptionFirst.INSTANCE)
    }

    fun onTypoClicked() {
        channel.trySend(ReasonOptionSecond.INSTANCE)
    }
}
