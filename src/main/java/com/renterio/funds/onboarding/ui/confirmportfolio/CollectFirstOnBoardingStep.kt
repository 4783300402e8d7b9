/*
 * Wraps the onboarding id in the use case's params, then suspends collecting the repository's step
 * flow, with OnboardingStepCollector handling each emission.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase

suspend fun ConfirmYourPortfolioViewModel.collectFirstOnBoardingStep(onboardingId: String) {
    val params = OnBoardingNationalityUseCase.OnBoardingIdParams(
        onBoardingId = onboardingId
    )
    getOnBoardingStepUseCase.repository.getOnBoardingStep(params.onBoardingId)
        .collect(OnboardingStepCollector(this, onboardingId))
}
