/*
 * Starts an onboarding for an account type by handing the params to the repository and returning
 * its Either of failure or onboarding unchanged.
 */
package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import app.onboarding2.OnBoardingRepository

class GetOnBoardingByVariationUseCase(
    private val repository: OnBoardingRepository,
) : UseCase<OnBoarding, GetOnBoardingByVariationUseCase.VariationParams>() {

    override suspend fun run(params: VariationParams): Either<Failure, OnBoarding> {
        // The productIds field is passed as the repository's stepIds argument.
        return repository.startOnBoarding(
            accountType = params.accountType,
            variation = params.variation,
            stepIds = params.productIds
        )
    }

    /**
     * Only accountType is required; variation and productIds default to null and are passed on as
     * null when the caller leaves them out.
     */
    data class VariationParams(
        val accountType: OnBoardingAccountType,
        val variation: OnBoardingVariation? = null,
        val productIds: List<String>? = null
    )
}
