package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import app.onboarding2.OnBoardingRepository

class StepUpdateUseCase(
    private val repository: OnBoardingRepository,
) {

    /**
     * Same fields as UpdateOnBoardingStepUseCase.Params, but a separate type.
     */
    data class Params(
        val onBoardingId: String,
        val onBoardingStep: OnBoardingStep,
    )
}
