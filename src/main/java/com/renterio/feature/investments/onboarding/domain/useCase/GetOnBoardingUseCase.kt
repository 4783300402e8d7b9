/*
 * Fetches the onboarding for one account type from the repository, with the type wrapped in a
 * single-field Params.
 */
package com.renterio.feature.investments.onboarding.domain.useCase

import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import app.onboarding2.OnBoardingRepository

class GetOnBoardingUseCase(
    private val repository: OnBoardingRepository,
) : UseCase<OnBoarding, GetOnBoardingUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, OnBoarding> {
        val accountType = params.accountType
        // The repository's Either is returned as is, so any failure reaches the caller unchanged.
        return repository.getOnBoarding(accountType)
    }

    data class Params(val accountType: OnBoardingAccountType)
}
