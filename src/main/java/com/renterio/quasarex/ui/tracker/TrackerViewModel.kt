/*
 * Holds the tracker screen's state and one-off actions. State starts at Loading, actions go
 * through a channel, and event handling and progress loading are delegated to helpers that receive
 * this view model.
 */
package com.renterio.quasarex.ui.tracker

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checklist.LoadTrackerProgressUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TrackerViewModel(
    internal val quasaRexRepository: LoadTrackerProgressUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Internal so helpers outside the class can replace the state, while collectors only see the
     * read-only view below.
     */
    internal val mutableUiState = MutableStateFlow<TrackerUiState>(TrackerUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector of eventFlow takes the
     * action, and receiveAsFlow gives each action to only one collector.
     */
    internal val eventChannel = Channel<TrackerAction>()
    val eventFlow = eventChannel.receiveAsFlow()

    /** The screen's events, handled by [TrackerEventHandler]. */
    fun onEvent(event: TrackerEvent) = TrackerEventHandler(this).invoke(event)

    /** Loads the checklist's progress (TrackerViewModelInitialize.kt). */
    fun initialize() {
        // This runs in viewModelScope, so the load is cancelled when the view model is cleared,
        // and each call starts another load.
        viewModelScope.launch { loadTrackerProgress() }
    }
}
