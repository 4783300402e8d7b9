/*
 * Holds the consent screen's state for one institution and a channel of one-off events.
 */
package com.renterio.banks_impl.ui.consent

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.banks.domain.models.Institution
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ConsentViewModel(
    val institution: Institution,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val getConfigUseCase: GetConfigUseCase,
    val providerOverride: String? = null
) : ViewModel() {

    /**
     * Public and mutable so ConsentResultHandler can write into it; state is the read-only view.
     */
    val uiState = MutableStateFlow(State())
    val state = uiState.asStateFlow()

    /**
     * Default capacity is rendezvous, so a send waits for a collector, and each event reaches only
     * one collector.
     */
    private val eventChannel = Channel<ConsentEvent>()
    val events = eventChannel.receiveAsFlow()

}
