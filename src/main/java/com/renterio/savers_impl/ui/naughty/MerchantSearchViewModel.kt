/*
 * Holds the merchant search screen's state and one-off navigation events as flows for the screen
 * to collect.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.Merchant
import kotlinx.coroutines.launch
import domain.repository.MerchantRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MerchantSearchViewModel(internal val merchantRepository: MerchantRepository) : ViewModel() {
    /**
     * Public and mutable so SearchListener can write the query and filtered list into it; uiState
     * is the read-only view of the same flow.
     */
    val _uiState = MutableStateFlow(SearchState())
    val uiState: StateFlow<SearchState> = _uiState.asStateFlow()

    internal val eventChannel = MutableSharedFlow<NavigationEvent>()
    val uiEvent: SharedFlow<NavigationEvent> = eventChannel.asSharedFlow()

    /** Lists every merchant, as the repository gives them. */
    fun getMerchants() {
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadMerchants() }
    }

    /** A merchant picked goes back to the merchants with its id. */
    fun onMerchantSelected(merchant: Merchant) =
        eventChannel.emitInScope(viewModelScope, NavigationEvent.Navigation.BackToMerchants(merchant.id))
}
