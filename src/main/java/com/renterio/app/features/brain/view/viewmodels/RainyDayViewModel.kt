/*
 * Fetches the saving rules, converts the first RAINYDAY rule and posts it to savingRuleLD, which
 * then supplies the rule id for enabling or disabling. enable and disable both go through
 * updateRule, and each successful update replaces the LiveData value with the rule the update
 * returns.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.getParamsForEnableDisable
import com.renterio.app.features.brain.view.models.RainyDaySavingRule
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RainyDayViewModel : ViewModel(), KoinComponent {
    private val getSavingRulesUseCase by inject<GetSavingRulesUseCase>()
    private val updateSavingRulesUseCase by inject<UpdateSavingRulesUseCase>()
    val savingRuleLD = MutableLiveData<RainyDaySavingRule>()

    private fun getSavingRulesSuccess(list: List<SavingRule>) {
        // Rules of other types are skipped; with no RAINYDAY rule, savingRuleLD keeps its previous
        // value.
        list.firstOrNull { rule -> rule.type == SavingRuleType.RAINYDAY }
            ?.let { rule -> RainyDaySavingRule.fromSavingRule(rule) }
            ?.let {
                savingRuleLD.postValue(it)
            }
    }

    fun getMood() {
        getSavingRulesUseCase(viewModelScope) {
            it.onSuccess(::getSavingRulesSuccess)
        }
    }

    fun enable() {
        updateRule(true)
    }

    fun disable() {
        updateRule(false)
    }

    private fun updateRule(enable: Boolean) {
        // postValue delivers on the main thread later, so until a fetched rule has arrived this is
        // null and the toggle does nothing.
        savingRuleLD.value?.let { rule ->
            updateSavingRulesUseCase(getParamsForEnableDisable(rule.id, enable), viewModelScope) {
                // This rule is the updated one from the use case, shadowing the rule read from the
                // LiveData.
                it.onSuccess { rule ->
                    savingRuleLD.postValue(RainyDaySavingRule.fromSavingRule(rule))
                }
            }
        }
    }
}
