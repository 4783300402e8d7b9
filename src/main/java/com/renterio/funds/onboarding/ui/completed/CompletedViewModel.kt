/*
 * Turns UI events into one-off states for the fragment: onEvent maps each CompletedEvent to a
 * CompletedState and sends it into a channel that the fragment reads as uiState.
 */
package com.renterio.funds.onboarding.ui.completed

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CompletedViewModel(val analyticsUseCase: AnalyticsTracker) : ViewModel() {

    /**
     * With receiveAsFlow, each state reaches a single collector once and is never replayed.
     */
    private val events = Channel<CompletedState>()

    val uiState = events.receiveAsFlow()

    fun onEvent(action: CompletedEvent) {
        when (action) {
            // A continue press is the only event, and it maps to the only state.
            CompletedEvent.CompletedEventEmpty.INSTANCE -> events.sendInScope(viewModelScope, CompletedState.CompletedStateEmpty.INSTANCE)
        }
    }
}
