package com.renterio.pockets.ui.details

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import velrivio.InvestmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PocketDetailsViewModel(
    val analyticsUseCase: AnalyticsTracker, val stateHelper: PocketStateHelper,
    val mmfProductRepository: InvestmentRepository,

) : ViewModel() {

    private val state = MutableStateFlow(State())

    val stateFlow = state.asStateFlow()

    /**
     * No replay or buffer, so an action emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<DetailsAction>()

    val eventFlow = events.asSharedFlow()

    /**
     * Empty string, not null, while no pocket is set.
     */
    val pocketId: String
        get() = state.value.pocket?.id.orEmpty()

}
