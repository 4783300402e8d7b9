/*
 * Observes saving rules and exposes the mood of the rainy-day rule. Calling getSavingRules starts
 * collection in viewModelScope. Each emitted list is searched for the RAINYDAY rule, which is
 * converted, kept in selectedEnum and its mood pushed to moodLiveData. Nothing in this class emits
 * to errorEvents; ResultHandler does.
 */
package com.renterio.savers_impl.ui.rainy_day.mood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.models.RainyDayMood
import com.renterio.savers_impl.ui.rainy_day.RainyDaySavingRule
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

internal class RainyDayMoodViewModel(
  private val getSavingRulesUseCase: GetSavingRulesUseCase,
  private val updateSavingRulesUseCase: UpdateSavingRuleUseCase
) : ViewModel() {

  var selectedEnum: RainyDaySavingRule? = null

  val moodLiveData = MutableLiveData<RainyDayMood?>()
  val errorEvents = MutableSharedFlow<RainyDayMoodState>()

  private var savingRulesJob: Job? = null

  /**
   * Each call cancels the previous collector before starting a new one in viewModelScope, so only
   * one collector is active at a time.
   */
  fun getSavingRules() {
    savingRulesJob?.cancel()
    savingRulesJob = viewModelScope.launch {
      getSavingRulesUseCase.observeSavingRules()
          .onEach(::getSavingRulesSuccess)
          .catch {
            // The error is only logged, and this collection then ends; a further getSavingRules
            // call is needed to observe again.
            Logger.d(it)
          }
          .launchIn(this)
    }
  }

  private fun getSavingRulesSuccess(rules: List<SavingRule>) {
    // If a list has no RAINYDAY rule, selectedEnum and moodLiveData keep their earlier values.
    val rainyDaySavingsRule = rules.find { it.type == SavingRuleType.RAINYDAY }
    if (rainyDaySavingsRule != null) {
      val rainyDaySavingRule = RainyDaySavingRule.fromSavingRule(rainyDaySavingsRule)
      selectedEnum = rainyDaySavingRule
      // Receives null when the converted rule carries no rainyDayEnum.
      moodLiveData.value = rainyDaySavingRule.rainyDayEnum?.type
    }
  }
}
