/*
 * Records the legal stuff step for this onboarding by sending a SippLegalStuffStep that holds the
 * signature file id. The use case's results are collected through OnboardingStepCollector, and
 * this suspends until that flow completes.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.domain.models.SippLegalStuffStep

internal suspend fun LastBitsOfLegalStuffViewModel.runUpdateOnboardingStep(fileId: String) {
    updateOnBoardingStepUseCase(
        param =
            UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                onBoardingId = onBoardingId,
                onBoardingStep =
                    SippLegalStuffStep(
                        signatureFileId = fileId,
                    ),
            ),
    ).collect(
        OnboardingStepCollector(viewModel = this@runUpdateOnboardingStep),
    )
}
