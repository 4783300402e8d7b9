/*
 * Loads the user's saving rules and keeps only the first AUTOMATIC one. Its id is stored, and the
 * rule is published as `state`. Changing the mood needs that id, so `getSavingRules` must have
 * succeeded first; before that, every update goes straight to `UpdateFailed`. A successful update
 * republishes the rule returned by the server and sends a one-shot `UpdateSuccess` built from the
 * casual name and the chosen mood's reaction.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.getParamsForMood
import com.renterio.app.features.brain.view.models.AutomaticSavingRule
import com.renterio.app.features.brain.view.models.MoodView
import com.renterio.app.features.brain.view.models.MoodViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase

class MoodViewModel(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRulesUseCase,
    private val sharedPrefsUseCase: SharedPrefsUseCase
) : ViewModel() {

    /**
     * Id of the last loaded or updated automatic rule; while it is null, mood updates send no
     * request.
     */
    private var id: String? = null

    /**
     * Starts at NORMAL so observers get a value before any rule loads.
     */
    val state: MutableLiveData<AutomaticSavingRule> = MutableLiveData(
        AutomaticSavingRule(
            currentMood = SavingRuleMood.NORMAL
        )
    )
    val status = SingleLiveEvent<MoodViewStatus>()
    /**
     * Read from preferences on first use only; a missing value becomes empty through `orEmpty`,
     * and later preference changes are not picked up.
     */
    private val casualName: String by lazy { sharedPrefsUseCase.getString("casual_name").orEmpty() }

    fun initialize() {
        getSavingRules()
    }

    fun getSavingRules() {
        getSavingRulesUseCase.invoke(viewModelScope) { response ->
            response.onSuccess {
                // A failed load is ignored, so `state` and `id` keep their earlier values.
                parseAutomaticRuleList(it)
            }
        }
    }

    private fun parseAutomaticRuleList(list: List<SavingRule>) {
        // If no rule is AUTOMATIC, nothing is posted and `id` stays as it was.
        list.firstOrNull { it.type == SavingRuleType.AUTOMATIC }
            ?.let {
                postAutomaticSavingRule(it)
            }
    }

    private fun postAutomaticSavingRule(savingRule: SavingRule) {
        id = savingRule.id
        state.postValue(AutomaticSavingRule.fromSavingRule(savingRule))
    }

    fun updateAutomaticSavingRuleMood(currentMood: SavingRuleMood) {
        id?.let {
            // On success, `state` follows the rule the server returns, not the mood that was
            // requested.
            updateSavingRulesUseCase.invoke(getParamsForMood(it, currentMood.moodId), viewModelScope) { response ->
                response.onSuccess { rule ->
                    postAutomaticSavingRule(rule)
                    // The message uses the requested mood, not the mood in the returned rule.
                    showMessage(currentMood)
                }.onFailure {
                    showUpdateError()
                }
            }
        } ?: showUpdateError()
    }

    private fun showMessage(currentMood: SavingRuleMood) {
        status.postValue(MoodViewStatus.UpdateSuccess(
            casualName,
            MoodView.from(currentMood).moodReaction
        ))
    }

    private fun showUpdateError() {
        status.postValue(MoodViewStatus.UpdateFailed())
    }
}
