package com.renterio.savers_impl.ui.rainy_day

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logging.Logger

/**
 * Keeps the state's VRP prompt flag in sync with whether the VRP setup should be offered.
 */
internal fun RainyDayViewModel.shouldPromptToVrpFlow() {
    // An error is logged and ends the collection. The flag then keeps its last value.
    shouldPromptToVrpFlowUseCase()
        .onEach { shouldPrompt ->
            _state.update {
                it.copy(shouldPromptToVrpFlow = shouldPrompt)
            }
        }
        .catch { Logger.d(it) }
        .launchIn(viewModelScope)
}
