/*
 * Handles the splitter result in the brain overview chain. Only a success handler is attached: a
 * Splitter goes to BrainOverviewSplitterCallback together with the already filtered saving rules,
 * and no failure handler is given here.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.Splitter
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess

internal class BrainOverviewEitherCallback(
    private val viewModel: HomeViewModel,
    private val savingRules: List<SavingRule>
) : (Either<Failure, Splitter>) -> Unit {
    override fun invoke(either: Either<Failure, Splitter>) {
        either.onSuccess(
            BrainOverviewSplitterCallback(
                viewModel, savingRules
            )
        )
    }
}
