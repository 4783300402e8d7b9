/*
 * Turns each saving-rules emission into view state and then restarts funding-source collection.
 * The weekly, automatic and round-ups fields each take the rule findRuleByType returns for their
 * type, or null when none matches, so a rule missing from a later list clears its saver.
 * Funding-source values and failures reach the view model through their own handlers.
 */
package com.renterio.dornedex.ui.dornedex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import com.renterio.savers.domain.models.AutomaticSaver
import com.renterio.savers.domain.models.RoundUpsSaver
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.WeeklySaver
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class DorneDexSavingRulesHandler(private val viewModel: DorneDexViewModel) {

    /**
     * Only this handler instance cancels this job, so reuse across emissions depends on one
     * instance receiving every rules list.
     */
    private var fundingSourceJob: Job? = null

    suspend operator fun invoke(rules: List<SavingRule>) {
        viewModel.mutableState.update { viewState ->
            viewState.copy(
                weeklySaver = DorneDexViewModel.findRuleByType(
                    rules,
                    SavingRuleType.WEEKLY,
                )?.let { rule ->
                    WeeklySaver.fromSavingRule(rule)
                },
                automaticSaver = DorneDexViewModel.findRuleByType(
                    rules,
                    SavingRuleType.AUTOMATIC,
                )?.let { rule ->
                    AutomaticSaver.fromSavingRule(rule)
                },
                roundUpsSaver = DorneDexViewModel.findRuleByType(
                    rules,
                    SavingRuleType.ROUNDUPS,
                )?.let { rule ->
                    RoundUpsSaver.fromSavingRule(rule)
                },
            )
        }
        // Restarts the funding-source collection on every rules emission, after the saver fields
        // are set; the previous collection is cancelled and the new one runs until the next
        // emission or until viewModelScope is cancelled.
        fundingSourceJob?.cancel()
        // Because catch follows onEach, an exception thrown while updating state also goes to the
        // error handler and stops this collection.
        fundingSourceJob = viewModel.getFundingSourceUseCase()
            .onEach(DorneDexFundingSourceHandler(viewModel)::invoke)
            .catch(DorneDexFundingSourceErrorHandler(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}
