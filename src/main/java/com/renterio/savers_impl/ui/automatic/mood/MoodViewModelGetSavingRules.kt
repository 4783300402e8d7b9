/*
 * Starts observing the stored saving rules and passes the first automatic rule to the view model.
 */
package com.renterio.savers_impl.ui.automatic.mood

import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

fun MoodViewModel.getSavingRules() {
    // launchIn ties the collection to viewModelScope, so it lasts until the view model is cleared.
    // An upstream error is logged by catch, and the collection then ends.
    viewModelScope.launch {
        savingRulesRepository.observeSavingRules()
            .onEach(this@getSavingRules::parseAutomaticRuleList)
            .catch { t ->
                Logger.log(t)
            }
            .launchIn(viewModelScope)
    }
}

private fun MoodViewModel.parseAutomaticRuleList(savingRules: List<SavingRule>) {
    // When a list holds no AUTOMATIC rule, neither selectedRuleId nor currentRule changes.
    savingRules.firstOrNull { it.type == SavingRuleType.AUTOMATIC }
        ?.let { savingRule ->
            selectedRuleId = savingRule.id
            currentRule.i(AutomaticSavingRule.fromSavingRule(savingRule))
        }
}
