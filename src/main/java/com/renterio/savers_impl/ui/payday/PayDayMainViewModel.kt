package com.renterio.savers_impl.ui.payday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * [ViewModel] for the PayDays feature screen.  Commands the updates to the UX and the events we will listen on.
 */

class PayDayMainViewModel(

    private val getSavingRulesUseCase: GetSavingRulesUseCase,

    val updateSavingRulesUseCase: UpdateSavingRuleUseCase,

    private val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase,

) : ViewModel() {

    /**
     * The pay day saving rule found in the user's saving rules, if there is one.
     */

    var currentSavingRule : SavingRule? = null

    /**
     * The UX events
     * This will track any click events and navigation out the fragment.
     */

    val setupEvents = MutableLiveData<PayDaySetupDestination>()

    /**
     * The UX result
     */

    val resultEvents = MutableLiveData<PayDayResult>()

    /**
     * Loads the saving rules and follows the pay day rule; a failure is posted as a [PayDayResult.Error].
     */

    fun getSavingRules() {

        // The inner collection is launched into viewModelScope, so it stops when the view model is
        // cleared.
        viewModelScope.launch {
            getSavingRulesUseCase()
                .onEach {

                    // Every emitted rule list is handled, so a later list can replace
                    // currentSavingRule.
                    postSavingRulesSuccess(it)
                }
                .catch {
                    // catch only sees upstream failures; the message may be null, and the observer
                    // then shows a generic failure text.
                    resultEvents.i(
                        PayDayResult.Error(it.message)
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    private fun postSavingRulesSuccess(rules: List<SavingRule>) {
        // Only the first PAYDAY rule is used; with none, nothing is posted and currentSavingRule
        // keeps any earlier value.
        val currentRule = rules.find {
            it.type == SavingRuleType.PAYDAY
        }

        currentRule?.let { rule ->
            this.currentSavingRule = currentRule
            // A failed prompt check is logged and treated as false, so the rule state is still
            // updated.
            shouldPromptToVrpFlowUseCase()
                .onEach {
                    updateSavingRuleState(rule, it)
                }
                .catch {
                    Logger2.log(it)

                    updateSavingRuleState(rule, false)
                }
                .launchIn(viewModelScope)
        }
    }

    fun updateSavingRuleState(rule : SavingRule, promptToVrpFlow: Boolean) {
    }
}
