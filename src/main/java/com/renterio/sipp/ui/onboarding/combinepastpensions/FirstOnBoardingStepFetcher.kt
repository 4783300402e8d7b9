package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase

private class FirstOnBoardingStepFetcher(
    private val viewModel: CombinePastPensionsViewModel,
    private val onBoardingId: String
) {
    /**
     * Suspends until the step flow completes. The id is wrapped in params and read straight back,
     * so the repository gets it unchanged.
     */
    suspend operator fun invoke() {
        viewModel.getOnBoardingStepUseCase.repository
            .getOnBoardingStep(
                OnBoardingNationalityUseCase.OnBoardingIdParams(onBoardingId).onBoardingId
            ).collect(
                FirstOnBoardingStepCollector(
                    viewModel,
                    onBoardingId
                )
            )
    }
}
