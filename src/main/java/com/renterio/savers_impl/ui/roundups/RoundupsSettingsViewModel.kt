/*
 * Holds the roundups screen state and one-shot events, and turns switch changes into saving-rule
 * updates. applySavingRule must run first because it records the rule id. updateSettings then
 * sends one field change for that id, and on success it applies the returned rule, so state and
 * ruleId follow the result. A failed update or a missing id both raise a PoundUpError with no
 * message.
 */
package com.renterio.savers_impl.ui.roundups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.rest.interactor.invoke
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import livedata.UnicastLiveData

internal class RoundupsSettingsViewModel(
    val getSavingRulesUseCase: GetSavingRulesUseCase,
    val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase,
) : ViewModel() {

    val state = MutableLiveData(State())

    val events = UnicastLiveData<RoundupsEvent>()

    var ruleId: String? = null

    fun applySavingRule(rule: SavingRule) {
        ruleId = rule.id
        state.i(State.fromSavingRule(rule))
    }

    fun updateSettings(
        roundUpEnabled: Boolean? = null,
        wholeNumberEnabled: Boolean? = null,
    ) {
        val id = ruleId
        if (id == null) {
            events.set(RoundupsEvent.PoundUpError(null))
            return
        }
        // Only one field is sent per call. If both flags are given, roundUpEnabled wins; for
        // example, roundUpEnabled=true sends paused="false". With neither flag, nothing is sent
        // and no event is raised.
        val params = when {
            roundUpEnabled != null -> UpdateSavingRuleUseCase.UpdateParams(
                id = id,
                fields = mapOf("paused" to (!roundUpEnabled).toString()),
            )
            wholeNumberEnabled != null -> UpdateSavingRuleUseCase.UpdateParams(
                id = id,
                fields = mapOf("whole_number_round_ups" to wholeNumberEnabled.toString()),
            )
            else -> return
        }
        updateSavingRulesUseCase(params, viewModelScope) { result ->
            result.onSuccess(::applySavingRule).onError {
                events.set(RoundupsEvent.PoundUpError(null))
            }
        }
    }
}
