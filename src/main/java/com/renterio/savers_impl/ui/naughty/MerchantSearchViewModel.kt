package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.ViewModel
import domain.repository.MerchantRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MerchantSearchViewModel(private val merchantRepository: MerchantRepository) : ViewModel() {
    /**
     * This is public so SearchListener can update it directly; observers read uiState instead.
     */
    val _uiState = MutableStateFlow(SearchState())
    val uiState: StateFlow<SearchState> = _uiState.asStateFlow()

    /**
     * There is no replay or buffer, so events emitted while nothing is collecting are lost.
     */
    private val _uiEvent = MutableSharedFlow<NavigationEvent>()
    val uiEvent: SharedFlow<NavigationEvent> = _uiEvent.asSharedFlow()
}
