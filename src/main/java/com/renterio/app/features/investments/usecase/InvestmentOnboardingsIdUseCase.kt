/*
 * Fetches one investments onboarding by its id, with no mapping or checks of its own.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class InvestmentOnboardingsIdUseCase(private val investmentRepository: InvestmentRepository): UseCase<InvestmentsOnboarding, InvestmentOnboardingsIdUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, InvestmentsOnboarding> {
        // The id from Params goes straight to the repository, and its Either is returned
        // unchanged, so any Failure comes from the repository call.
        return investmentRepository.getInvestmentOnboardingsId(params.id)
    }

    data class Params(val id: String)
}
