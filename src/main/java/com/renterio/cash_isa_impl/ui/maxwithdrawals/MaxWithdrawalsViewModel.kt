/*
 * Holds the screen state in a MutableStateFlow, exposed read-only as uiState, and one-shot
 * navigation events in a channel read through eventFlow.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import briteren.repository.BriteRenRepository

internal class MaxWithdrawalsViewModel(
    val briteRenRepository: BriteRenRepository
) : ViewModel() {

    val stateFlow = MutableStateFlow(State())
    val uiState: StateFlow<State> = stateFlow.asStateFlow()

    /**
     * A rendezvous channel, so each send suspends until a collector of eventFlow takes it, and
     * each event reaches only one collector.
     */
    val events = Channel<MaxWithdrawalsEvent>()
    val eventFlow = events.receiveAsFlow()
}
