/*
 * Starts an onboarding session through the repository, then reads the session's first state as the
 * current step. Both calls return Either, and a Left from either call is passed through to the
 * caller unchanged. On success, the step is paired with the new onboarding id.
 */
package com.renterio.feature.investments.onboarding.domain.useCase

import app.onboarding2.OnBoardingRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import java.io.IOException

class InitiateOnBoardingUseCase(
    private val repository: OnBoardingRepository
) {
    /**
     * variation and productIds default to null and are passed to startOnBoarding as given.
     */
    data class Params(
        val accountType: OnBoardingAccountType,
        val variation: OnBoardingVariation? = null,
        val productIds: List<String>? = null
    )

    data class Result(
        val onBoardingStep: OnBoardingStep,
        val onBoardingId: String
    )

    suspend operator fun invoke(params: Params): Either<Failure, Result> {
        val onBoarding = when (val started = repository.startOnBoarding(params.accountType, params.variation, params.productIds)) {
            is Either.Right -> started.value
            is Either.Left -> return started
        }
        /**
         * A Left from the step lookup is returned as is, and the started onboarding id is dropped.
         */
        return when (val step = getOnBoardingStep(onBoarding.id)) {
            is Either.Right -> Either.Right(Result(onBoardingStep = step.value, onBoardingId = onBoarding.id))
            is Either.Left -> step
        }
    }

     /**
      * Only the first emitted Either is returned, whether Left or Right; later session states are
      * not collected.
      */
     suspend fun getOnBoardingStep(onBoardingId: String): Either<Failure, OnBoardingStep> {
        // Errors of the flow are only logged; no emitted value yields a FlowError
        return repository.observeSessionState(onBoardingId)
            .catch { timber.log.Timber.e(it) }
            .firstOrNull()
            ?: Either.Left(Failure.FlowError(IOException()))
    }
}
