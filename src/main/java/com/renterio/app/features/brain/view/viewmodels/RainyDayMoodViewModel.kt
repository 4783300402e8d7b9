/*
 * Loads the saving rules, keeps the first RAINYDAY rule as a RainyDaySavingRule and posts its mood
 * to rainyDayMoodLD. moodSelected sends an update built from that rule's id and the chosen mood
 * id, so initialize must have delivered a matching rule first.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.RainyDayMood
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.getParamsForMood
import com.renterio.app.features.brain.view.models.RainyDaySavingRule
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RainyDayMoodViewModel : ViewModel(), KoinComponent {
    private val getSavingRulesUseCase by inject<GetSavingRulesUseCase>()
    private val updateSavingRulesUseCase by inject<UpdateSavingRulesUseCase>()
    /**
     * Assigned only when the fetch returns a RAINYDAY rule; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savingRule: RainyDaySavingRule
    val rainyDayMoodLD = MutableLiveData<RainyDayMood>()

    fun initialize() {
        getSavingRules()
    }

    private fun getSavingRulesSuccess(list: List<SavingRule>) {
        // If the list has no RAINYDAY rule, neither the field nor the LiveData changes.
        list.firstOrNull { rule -> rule.type == SavingRuleType.RAINYDAY }
            ?.let { rule ->
                savingRule = RainyDaySavingRule.fromSavingRule(rule)
                rainyDayMoodLD.postValue(savingRule.rainyDayEnum.type)
            }
    }

    private fun getSavingRules() {
        getSavingRulesUseCase(viewModelScope) {
            it.onSuccess(::getSavingRulesSuccess)
        }
    }

    fun moodSelected(rainyDayMood: RainyDayMood) {
        // The empty callback leaves the update result unused, so rainyDayMoodLD is not refreshed
        // after a selection.
        updateSavingRulesUseCase(getParamsForMood(savingRule.id, rainyDayMood.moodId), viewModelScope) {}
    }
}
