/*
 * Emits a NextStepAction that pairs the given step with the view model's onBoardingId.
 * OnboardingStepCollector calls this once for each successful step result.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal suspend fun LastBitsOfLegalStuffViewModel.emitOnboardingStep(step: OnBoardingStep) {
    events.emit(
        NextStepAction(
            onBoardingId = onBoardingId,
            onBoardingStep = step,
        ),
    )
}
