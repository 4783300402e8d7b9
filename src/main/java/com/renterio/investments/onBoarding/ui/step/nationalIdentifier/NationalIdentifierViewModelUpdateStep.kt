/*
 * Saves a finished national identifier step and reacts to each result the use case emits; being
 * suspend, it runs in the caller's coroutine rather than launching its own.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep

suspend fun NationalIdentifierViewModel.updateStep(resultStep: NationalIdentifierStep) {
    updateOnBoardingStepUseCase(
        UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
            onBoardingId,
            resultStep,
        ),
    ).collect {
        it.onRight(NationalIdentifierEventHandler(this@updateStep, 1))
        it.onLeft(NationalIdentifierEventHandler(this@updateStep, 2))
        // Afterwards passes the result to andThen with the action that sets isLoading to false.
        it.andThen(NationalIdentifierLazyAction(this@updateStep, 2))
    }
}
