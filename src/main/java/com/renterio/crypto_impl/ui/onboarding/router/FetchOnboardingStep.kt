/*
 * Asks the step use case for the view model's onboardingId and feeds each emitted result to
 * handleResult through a collector.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingStepUseCase

internal suspend fun RouterViewModel.fetchOnboardingStep() {
    onBoardingStepUseCase(OnBoardingStepUseCase.OnBoardingIdParams(onboardingId))
        .collect(FetchOnboardingStepCollector(this@fetchOnboardingStep))
}
