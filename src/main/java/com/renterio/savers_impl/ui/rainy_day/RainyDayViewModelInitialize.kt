package com.renterio.savers_impl.ui.rainy_day

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Collects the saving rules and keeps the state in sync with the rainy day rule.
 */
internal fun RainyDayViewModel.initialize() {
    // launchIn returns at once. The collection runs in viewModelScope and stops when that scope is
    // cancelled.
    viewModelScope.launch {
        // An error is only logged, and it ends the collection, so no later rule lists reach the
        // state.
        getSavingRulesUseCase()
            .onEach(this@initialize::getSavingRulesSuccess)
            .catch { Logger.d(it) }
            .launchIn(viewModelScope)
    }
}

/**
 * Only the first RAINYDAY rule is used. With none, state and UI stay unchanged. Enabled is the
 * inverse of paused.
 */
private fun RainyDayViewModel.getSavingRulesSuccess(savingRules: List<SavingRule>) {
    savingRules.firstOrNull { it.type == SavingRuleType.RAINYDAY }?.let { rule ->
        state.update {
            state.value.copy(savingRule = RainyDaySavingRule.fromSavingRule(rule))
        }

        // emit the effect to set the UI to enabled/disabled
        events.emitInScope(viewModelScope, RainyDayEffect.EnabledChanged(!rule.paused))
    }
}
