/*
 * Collects the step flow for this onboarding id, letting OnboardingStepCollector turn each emitted
 * step or failure into an event or error.
 */
package com.renterio.funds.onboarding.ui.explainer

import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase

internal suspend fun BriteRenExplainerViewModel.getFirstOnBoardingStep(onboardingId: String) {
    onBoardingStepUseCase(
        OnBoardingNationalityUseCase.OnBoardingIdParams(onboardingId)
    ).collect(OnboardingStepCollector(this, onboardingId))
}
