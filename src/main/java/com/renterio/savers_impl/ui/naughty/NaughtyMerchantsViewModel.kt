package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import domain.repository.MerchantRepository

class NaughtyMerchantsViewModel(
    private val defaultMerchantId: String,
    private val merchantsRepository: MerchantRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    // Private mutable state
    private val _state = MutableStateFlow(MerchantsState())

    // Public immutable state
    val state: StateFlow<MerchantsState> = _state.asStateFlow()

    /**
     * No replay buffer, so an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<MerchantEvent>()
    val events = _events.asSharedFlow()

    /**
     * Sends Back with the first selected row's merchant, or null when the list is empty or nothing
     * is selected.
     */
    fun emitSelectedMerchant() {
        val selectedMerchants = _state.value.availableMerchants
            .firstOrNull { it.isSelected }
            ?.merchant

        emitInScope(
            channel = _events,
            scope = viewModelScope,
            event = MerchantEvent.MerchantNavigation.Back(selectedMerchants)
        )
    }
}
