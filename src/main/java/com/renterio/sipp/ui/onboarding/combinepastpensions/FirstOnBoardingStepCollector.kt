/*
 * Routes each result emitted by the onboarding-step flow. A success goes to a new
 * FirstOnBoardingStepHandler built with the same view model and onboarding id, and a failure goes
 * to a new FirstOnBoardingStepFailureHandler.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector

internal class FirstOnBoardingStepCollector(
    private val viewModel: CombinePastPensionsViewModel,
    private val onBoardingId: String
) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        value
            .onSuccessSuspended {
                // A new handler is built for every success, so each success updates state and
                // sends its own navigation event.
                FirstOnBoardingStepHandler(
                    viewModel,
                    onBoardingId
                ).invoke(it)
            }
            .onFailureSuspended { FirstOnBoardingStepFailureHandler(viewModel).invoke(it) }
    }
}
