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
        params: Params,
    ): Flow<Either<Failure, OnBoardingStep?>> {
        return repository
            .observeStepUpdates(params.onBoardingId, params.onBoardingStep)
            .flatMapLatest { response ->
                when (response) {
                    is Either.Right -> repository.observeSessionState(params.onBoardingId)
                    is Either.Left -> return@flatMapLatest flow { emit(response) }
                }
            }
    }

    data class Params(
        val onBoardingId: String,
        val onBoardingStep: OnBoardingStep,
    )
}
