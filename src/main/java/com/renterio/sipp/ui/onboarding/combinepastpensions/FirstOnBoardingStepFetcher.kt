/*
 * Asks the view model's step use case for the onboarding step of the given onboarding id, then
 * collects the resulting flow.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase

internal class FirstOnBoardingStepFetcher(
    private val viewModel: CombinePastPensionsViewModel,
    private val onBoardingId: String
) {
    /**
     * Suspends until the step flow completes.
     */
    suspend operator fun invoke() {
        // Each emission goes to a FirstOnBoardingStepCollector, which turns it into a state update
        // plus navigation, or into an error.
        viewModel.getOnBoardingStepUseCase(
                OnBoardingNationalityUseCase.OnBoardingIdParams(onBoardingId)
            ).collect(
                FirstOnBoardingStepCollector(
                    viewModel,
                    onBoardingId
                )
            )
    }
}
