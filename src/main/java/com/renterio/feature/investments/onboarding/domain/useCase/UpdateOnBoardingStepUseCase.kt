/*
 * Saves an onboarding step, then follows the onboarding's session state only if the save
 * succeeded, so callers receive either the next step or the save's failure.
 */
package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.onboarding2.OnBoardingRepository

class UpdateOnBoardingStepUseCase(
    private val repository: OnBoardingRepository,
) {
    suspend operator fun invoke(
        param: UpdateOnBoardingStepParams,
    ): Flow<Either<Failure, OnBoardingStep>> {
        // flatMapLatest drops the previous inner flow whenever the update flow emits again, so
        // only the latest update's session state is observed; a Left becomes a one-item flow that
        // skips the session-state read.
        return repository
            .observeStepUpdates(param.onBoardingId, param.onBoardingStep)
            .flatMapLatest { response ->
                when (response) {
                    is Either.Right -> repository.observeSessionState(param.onBoardingId)
                    is Either.Left -> return@flatMapLatest flow { emit(response) }
                }
            }
    }

    data class UpdateOnBoardingStepParams(
        val onBoardingId: String,
        val onBoardingStep: OnBoardingStep,
    )
}
