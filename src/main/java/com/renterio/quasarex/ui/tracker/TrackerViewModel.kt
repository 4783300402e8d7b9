package com.renterio.quasarex.ui.tracker

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import checklist.LoadTrackerProgressUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TrackerViewModel(
    private val quasaRexRepository: LoadTrackerProgressUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts in Loading so the screen has a state before any progress arrives.
     */
    private val mutableUiState = MutableStateFlow<TrackerUiState>(TrackerUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Default Channel() is rendezvous: send suspends until a collector receives, and receiveAsFlow
     * gives each event to one collector only, so nothing is replayed.
     */
    private val eventChannel = Channel<TrackerEvent>()
    val eventFlow = eventChannel.receiveAsFlow()
}
