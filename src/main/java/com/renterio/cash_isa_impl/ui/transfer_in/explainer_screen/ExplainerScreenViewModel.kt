package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents.Source
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import briteren.repository.BriteRenRepository

/**
 * ViewModel for the explainer screen managing UI state and event handling.
 *
 * It manages UI state transitions and event handling using Kotlin Coroutines and Flow.
 *
 * @property source The source from which the screen was navigated
 * @property briteRenRepository The repository for cash ISA operations
 */
internal class ExplainerScreenViewModel(
    val source: Source,
    internal val briteRenRepository: BriteRenRepository,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /** Private mutable UI state */
    internal val _uiState = MutableStateFlow<ExplainerUiState>(ExplainerUiState.LoadingState.INSTANCE)

    /** Immutable UI state exposed to the UI */
    val uiState: StateFlow<ExplainerUiState> = _uiState.asStateFlow()

    /** Channel for navigation events */
    internal val eventChannel = Channel<ExplainerNavigationEvent>()

    /** Immutable event flow for UI consumption */
    val events: Flow<ExplainerNavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Fetches the explainer screen data and starts processing.
     * Sets the UI state to loading and launches a coroutine to process the request.
     */
    fun fetchData() {
        // State goes back to loading before every request, so calling this again after an error
        // shows the loading overlay instead of the old error.
        _uiState.update { ExplainerUiState.LoadingState.INSTANCE }
        // The request is tied to viewModelScope and is cancelled when the ViewModel is cleared.
        // Repeated calls start new requests without cancelling earlier ones, and whichever
        // finishes last sets the state.
        viewModelScope.launch {
            // Each state passed to the callback replaces the current one outright.
            loadExplainerData()
        }
    }
}
