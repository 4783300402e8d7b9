package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.Flow
import app.onboarding2.OnBoardingRepository
import java.net.HttpURLConnection

class OnBoardingNationalityUseCase(
    private val repository: OnBoardingRepository,
) {
    /**
     * Check if the failure is due to nationality not being allowed
     */
    object NationalityFailureChecker {
        fun isNationalityNotAllowed(failure: Failure): Boolean {
            // All three must match: a 400 Failure.Error with another code, or this code with
            // another status, returns false.
            return failure is Failure.Error &&
                failure.status == HttpURLConnection.HTTP_BAD_REQUEST &&
                failure.code == "nationality_not_allowed"
        }
    }

    /** The current step of the onboarding, as its session state gives it. */
    operator fun invoke(param: OnBoardingIdParams): Flow<Either<Failure, OnBoardingStep>> =
        repository.observeSessionState(param.onBoardingId)

    data class OnBoardingIdParams(
        val onBoardingId: String,
    )
}
