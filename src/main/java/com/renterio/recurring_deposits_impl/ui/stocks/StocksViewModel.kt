/*
 * Holds the stocks screen state as a StateFlow that starts at Loading, plus a stream of one-off
 * events. Callers only get the read-only views, so only this class can change the state or send
 * events.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.referrals.repo.ReferralRepository

class StocksViewModel(
    private val recurringOrdersRepository: ReferralRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    private val mutableState = MutableStateFlow<StocksState>(StocksState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every collector has the event, and an
     * event sent while nothing is collecting is lost.
     */
    private val eventChannel = MutableSharedFlow<StocksEvent>()
    val events = eventChannel.asSharedFlow()
}
