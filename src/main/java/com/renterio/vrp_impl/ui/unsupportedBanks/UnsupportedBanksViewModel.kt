/*
 * Holds the screen's state as a read-only flow that starts from the default UnsupportedBanksState,
 * alongside a stream of actions.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** ViewModel for the unsupported banks screen. */
class UnsupportedBanksViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val bankLogo: String,
    private val bankName: String,
) : ViewModel() {
    private val _uiState = MutableStateFlow(UnsupportedBanksState())
    val uiState = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so a send suspends until a collector takes the action.
     * receiveAsFlow hands each action to just one collector.
     */
    private val _events = Channel<UnsupportedBanksAction>()
    val events = _events.receiveAsFlow()
}
