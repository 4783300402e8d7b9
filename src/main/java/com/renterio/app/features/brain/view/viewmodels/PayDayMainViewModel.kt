/*
 * Loads the saving rules and keeps the first PAYDAY rule, then posts its enabled state and a
 * frequency-specific display rule. Later actions rely on that stored rule: the setup button
 * navigates with its id, and the switch sends an enable or disable request for it. Outcomes reach
 * the view as LiveData values, one-off effects or navigation events.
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
import com.renterio.app.features.brain.view.models.PayDayMainNavigationAction
import com.renterio.app.features.brain.view.models.PayDayMainViewEffect
import com.renterio.app.features.brain.view.models.PayDaysSavingFrequency
import com.renterio.app.features.brain.view.models.PayDaysSavingRule
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayDayMainViewModel : ViewModel(), KoinComponent {

    /**
     * Set only when a load succeeds and finds a PAYDAY rule. onButtonClicked and onSwitchChanged
     * read it, so calling them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var savingRule: SavingRule

    private val getSavingRulesUseCase by inject<GetSavingRulesUseCase>()
    private val updateSavingRulesUseCase by inject<UpdateSavingRulesUseCase>()

    val payDaysSavingRuleLiveData = MutableLiveData<PayDaysSavingRule>()
    val payDayEnabled = MutableLiveData<Boolean>()
    val payDayMainNavigation = SingleLiveEvent<PayDayMainNavigationAction>()
    val payDayMainViewEffect: SingleLiveEvent<PayDayMainViewEffect> = SingleLiveEvent()

    /**
     * The use case runs in viewModelScope and hands back a result, which is routed to the success
     * or failure handler below.
     */
    fun getSavingRules() {
        getSavingRulesUseCase.invoke(viewModelScope) {
            it.onSuccess {
                postSavingRulesSuccess(it)
            }.onFailure {
                postSavingRulesFailure(it)
            }
        }
    }

    /**
     * The failure details are not used, so every kind of failure shows the same error effect.
     */
    internal fun postSavingRulesFailure(failure: Failure) {
        payDayMainViewEffect.postValue(PayDayMainViewEffect.PayDayErrored)
    }

    /**
     * If there is no PAYDAY rule, nothing is posted and savingRule stays unset. If there are
     * several, only the first in list order is used.
     */
    internal fun postSavingRulesSuccess(savingRules: List<SavingRule>) {
        savingRules.firstOrNull { it.type == SavingRuleType.PAYDAY }?.let { payDayRule ->
            savingRule = payDayRule
            onPayDayRule(payDayRule)
        }
    }

    private fun onPayDayRule(savingRule: SavingRule) {
        // Enabled is the inverse of paused, so a paused rule shows the switch as off.
        payDayEnabled.postValue(!savingRule.paused)
        payDaysSavingRuleLiveData.postValue(createPayDayRule(savingRule))
    }

    private fun createPayDayRule(savingRule: SavingRule): PayDaysSavingRule {
        // A null frequency is passed to PayDaysSavingFrequency.from as an empty string.
        return when (PayDaysSavingFrequency.from(savingRule.frequency.orEmpty())) {
            PayDaysSavingFrequency.WEEKLY -> PayDaysSavingRule.createWeeklyRule(savingRule)
            PayDaysSavingFrequency.MONTHLY -> PayDaysSavingRule.createMonthlyRule(savingRule)
            PayDaysSavingFrequency.FORTNIGHTLY -> PayDaysSavingRule.createFortnightlyRule(savingRule)
        }
    }

    fun onButtonClicked() {
        payDayMainNavigation.postValue(PayDayMainNavigationAction.PayDaySetup(savingRule.id))
    }

    fun onBackPressed() {
        payDayMainNavigation.postValue(PayDayMainNavigationAction.GoBack)
    }

    fun onSwitchChanged(checked: Boolean) {
        // The effect depends on the paused flag in the returned rule, not on the checked value
        // sent. payDayEnabled is not updated here.
        updateSavingRulesUseCase.invoke(getParamsForEnableDisable(savingRule.id, checked), viewModelScope) {
            it.onSuccess {
                val isDisabled = it.paused
                if (!isDisabled) {
                    payDayMainViewEffect.postValue(PayDayMainViewEffect.PayDayEnabled)
                } else if (isDisabled) {
                    payDayMainViewEffect.postValue(PayDayMainViewEffect.PayDayDisabled)
                }
            }.onFailure {
                payDayMainViewEffect.postValue(PayDayMainViewEffect.PayDayErrored)
            }
        }
    }

}
