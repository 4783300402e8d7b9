/*
 * Turns destinations into a one-shot stream: onEvent sends into a rendezvous Channel, and events
 * exposes it through receiveAsFlow, so each value reaches only one collector.
 */
package com.renterio.vrp_impl.ui.cancel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CancelViewModel constructor(
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val eventsChannel: Channel<CancelSuccessDestination> = Channel()
    val events: Flow<CancelSuccessDestination> = eventsChannel.receiveAsFlow()

    fun onEvent(destination: CancelSuccessDestination) {
        // send suspends until a collector receives, so launching keeps onEvent from blocking.
        viewModelScope.launch { eventsChannel.send(destination) }
    }

}
