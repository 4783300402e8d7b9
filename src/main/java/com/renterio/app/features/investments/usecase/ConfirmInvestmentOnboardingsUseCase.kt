/*
 * Use case that confirms an investment onboarding by its id. run hands Params.id to the repository
 * and returns the repository's Either of a Failure or the resulting InvestmentsOnboarding without
 * changing it.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class ConfirmInvestmentOnboardingsUseCase(
    private val investmentRepository: InvestmentRepository
) : UseCase<InvestmentsOnboarding, ConfirmInvestmentOnboardingsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, InvestmentsOnboarding> =
        investmentRepository.confirmInvestmentOnboardings(params.id)

    /**
     * Wraps the onboarding id, which ends up as the path segment of the confirm request.
     */
    data class Params(val id: String)
}
