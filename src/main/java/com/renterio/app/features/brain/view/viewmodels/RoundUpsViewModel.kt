/*
 * Loads the user's saving rules, keeps only the first one of type ROUNDUPS, remembers its id and
 * publishes a view state built from it. Each switch handler first emits a status event and then
 * sends an update that changes only one flag: either the round-ups enabled flag or the
 * whole-number flag. A successful update replaces the state with the rule the use case returns. A
 * failed update, or any update attempted before a rule id has been loaded, emits UpdateFailed
 * instead.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.createParamsForEnabledRoundUps
import com.renterio.app.features.brain.usecase.createParamsForWholeNumberRoundUps
import com.renterio.app.features.brain.view.models.RoundupsView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class RoundUpsViewModel(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRulesUseCase
) : ViewModel() {

    val state: MutableLiveData<RoundupsView.State> = MutableLiveData(RoundupsView.State())
    val status = SingleLiveEvent<RoundupsView.Status>()

    /**
     * Id of the round-ups rule from the last load or update. It stays null until a load finds such
     * a rule, and while it is null every update reports failure without sending a request.
     */
    private var id: String? = null

    fun initialize() {
        getSavingRules()
    }

    fun getSavingRules() {
        getSavingRulesUseCase.invoke(
            viewModelScope
        ) { it.onSuccess { savingRules -> parseRoundupsList(savingRules) } }
    }

    /**
     * Only success results reach this method, so a failed load leaves both state and id as they
     * were. If no rule has type ROUNDUPS, nothing changes either.
     */
    private fun parseRoundupsList(list: List<SavingRule>) {
        list.find { savingRule -> savingRule.type == SavingRuleType.ROUNDUPS }
            ?.let { postRoundupsSavingRule(it) }
    }

    private fun postRoundupsSavingRule(savingRule: SavingRule) {
        id = savingRule.id
        // postValue, unlike the direct assignment used for status, may be called from any thread.
        state.postValue(RoundupsView.State.fromSavingRule(savingRule))
    }

    private fun updateRoundupsStatus(status: RoundupsView.Status) {
        this.status.value = status
    }

    fun onRoundUpsSwitchOn() {
        // The status is set before the request is sent, so the screen reacts at once. A later
        // failure overwrites it with UpdateFailed.
        updateRoundupsStatus(RoundupsView.Status.RoundUpEnabled)
        updateSavingRules(enabled = true)
    }

    fun onRoundUpsSwitchOff() {
        updateRoundupsStatus(RoundupsView.Status.RoundUpDisabled)
        updateSavingRules(enabled = false)
    }

    fun onPoundUpsSwitchOn() {
        updateRoundupsStatus(RoundupsView.Status.PoundUpEnabled)
        updateSavingRules(wholeNumberRoundUps = true)
    }

    fun onPoundUpsSwitchOff() {
        updateRoundupsStatus(RoundupsView.Status.PoundUpDisabled)
        updateSavingRules(wholeNumberRoundUps = false)
    }

    private fun updateSavingRules(enabled: Boolean? = null, wholeNumberRoundUps: Boolean? = null) {

        // Only a missing rule id counts as a failure; no requested change is a no-op.
        id?.let {
            // The enabled flag is checked first. Each caller passes only one flag, and when both
            // are null no request is sent.
            val params = when {
                enabled != null -> createParamsForEnabledRoundUps(it, enabled = enabled)

                wholeNumberRoundUps != null -> createParamsForWholeNumberRoundUps(
                    it, wholeNumber = wholeNumberRoundUps
                )

                else -> null
            }

            params?.let { useCaseParam ->
                    updateSavingRulesUseCase(
                        useCaseParam,
                        viewModelScope
                    ) {
                        it.onFailure { postSavingRulesFailure() }
                            .onSuccess { savingRule -> postRoundupsSavingRule(savingRule) }
                    }
            }
            // Returning Unit keeps the let result non-null, so the elvis branch runs only when id
            // is null and not when no change was requested.
            Unit
        }
        ?: postSavingRulesFailure()
    }

    private fun postSavingRulesFailure() {
        status.value = RoundupsView.Status.UpdateFailed
    }
}
