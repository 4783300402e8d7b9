/*
 * Use case that reads the investment onboarding state for the given key-value map and returns the
 * repository's Either of Failure or InvestmentsOnboarding unchanged.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class InvestmentOnboardingStatusUseCase(
    private val linksRepository: InvestmentRepository
) : UseCase<InvestmentsOnboarding, InvestmentOnboardingStatusUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, InvestmentsOnboarding> {
        return linksRepository.getInvestmentOnboardingState(params.map)
    }

    /**
     * The map is handed over as it is; no keys are added or checked here.
     */
    data class Params(val map: Map<String, String>)
}
