/*
 * First step of the brain overview update. It receives the saving rules, posts an interim view
 * with the active rule count, then asks the view model for the splitter, whose result goes to
 * BrainOverviewEitherCallback.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.home.view.model.BrainOverviewView

internal class BrainOverviewRulesCallback(private val viewModel: HomeViewModel) :
    (List<SavingRule>) -> Unit {
    override fun invoke(rules: List<SavingRule>) {
        // A rule is active when it is not paused and its type is known; for example, three rules
        // with one paused and one UNKNOWN give a count of 1.
        val activeRules = rules.filter { it.paused.not() && it.type != SavingRuleType.UNKNOWN }

        // Posted at once with autoDepositsPaused false, so the count shows before the splitter
        // arrives; the splitter step may later replace this value.
        viewModel.brainOverviewLiveData.postValue(
            BrainOverviewView(
                autoDepositsPaused = false,
                brainRulesNumber = activeRules.size
            )
        )

        // The filtered list is passed on, not the raw one, so the later post keeps the same count.
        viewModel.getSplitterUseCase(
            viewModel.viewModelScope,
            onResult = BrainOverviewEitherCallback(viewModel, activeRules)
        )
    }
}
