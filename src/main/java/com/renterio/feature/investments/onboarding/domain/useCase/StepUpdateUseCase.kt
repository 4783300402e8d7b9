package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import app.onboarding2.OnBoardingRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

class StepUpdateUseCase(
    private val repository: OnBoardingRepository,
) {

    /**
     * Same fields as UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams, but a separate type.
     */
    /** Saves the step outside the onboarding flow (the step's own update, no next step read). */
    operator fun invoke(param: StepUpdateParams): Flow<Either<Failure, Unit>> =
        repository.observeStepUpdates(param.onBoardingId, param.onBoardingStep)

    data class StepUpdateParams(
        val onBoardingId: String,
        val onBoardingStep: OnBoardingStep,
    )
}
