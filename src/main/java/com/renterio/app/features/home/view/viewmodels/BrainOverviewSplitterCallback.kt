/*
 * Final step of the brain overview update. It works out from the splitter's splits whether
 * automatic deposits count as paused, and posts that with the number of rules handed over by the
 * earlier step.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.app.features.home.view.model.BrainOverviewView

internal class BrainOverviewSplitterCallback(
    private val viewModel: HomeViewModel,
    private val savingRules: List<SavingRule>
) : (Splitter) -> Unit {
    override fun invoke(splitter: Splitter) {
        // Only the first savings split under 100 percent matters; for example, a savings split at
        // 60 makes autoDepositsPaused true, while a savings split at 100, or no savings split,
        // leaves it false.
        val allocateToLiquidReserve = splitter.splits.firstOrNull {
            it.targetType == SplitTargetType.SAVINGS.typeName && it.percentage < 100
        }

        val value = BrainOverviewView(
            autoDepositsPaused = allocateToLiquidReserve != null,
            brainRulesNumber = savingRules.size
        )

        viewModel.brainOverviewLiveData.postValue(value)
    }
}
