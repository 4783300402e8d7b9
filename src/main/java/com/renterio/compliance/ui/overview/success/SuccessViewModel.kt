/*
 * Holds the success screen's fixed state. Its close action sends a one-off event through a
 * channel, which the screen collects as a flow.
 */
package com.renterio.compliance.ui.overview.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SuccessViewModel(
    mode: Mode,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state: StateFlow<State> = MutableStateFlow(State(mode, ::onDoneClicked)).asStateFlow()
    val eventChannel = Channel<SuccessState>()
    /**
     * receiveAsFlow hands each event to only one collector, and each event is consumed once.
     */
    val eventFlow: Flow<SuccessState> = eventChannel.receiveAsFlow()

    private fun onDoneClicked() {
        eventChannel.trySend(InitialState.instance)
    }
}
