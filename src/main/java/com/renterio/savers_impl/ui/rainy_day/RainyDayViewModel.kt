/*
 * Holds the rainy day screen state and sends enable or disable requests to the saving rule update
 * use case. The state flow and effect flow are writable inside the module, where
 * RainyDayResultHandler writes to them, and are exposed read-only to the UI. Each request sets
 * loading before the async call, and the handler clears it when the result comes back.
 */
package com.renterio.savers_impl.ui.rainy_day

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers.domain.usecases.pauseParams
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RainyDayViewModel(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase
) : ViewModel() {

    internal val state = MutableStateFlow(RainyDayState())

    val uiState = state.asStateFlow()

    /**
     * With no replay or buffer, effects emitted while nobody is collecting are lost.
     */
    internal val events = MutableSharedFlow<RainyDayEffect>()
    val eventFlow = events.asSharedFlow()

    fun setEnabled(enabled: Boolean) {
        // Drops calls while an update is in flight, and does nothing while savingRule is still
        // null.
        if (state.value.loading) return
        state.value.savingRule?.let { savingRule ->
            state.update { it.copy(loading = true) }
            updateSavingRulesUseCase.invoke(
                params = savingRule.ruleId.pauseParams(paused = enabled),
                scope = viewModelScope,
                onResult = RainyDayResultHandler(viewModel = this)
            )
        }
    }
}
