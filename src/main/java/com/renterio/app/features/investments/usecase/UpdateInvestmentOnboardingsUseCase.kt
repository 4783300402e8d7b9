/*
 * Updates an investments onboarding. run sends the onboarding id and the product ids from Params
 * to the repository and returns its Either, whose success value is an InvestmentsOnboarding.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentProductIds
import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateInvestmentOnboardingsUseCase(
    private val investmentRepository: InvestmentRepository
): UseCase<InvestmentsOnboarding, UpdateInvestmentOnboardingsUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, InvestmentsOnboarding> {
        return investmentRepository.updateInvestmentOnboardingsId(
            params.id,
            params.products
        )
    }

    /**
     * id selects which onboarding the update targets, and products holds the product ids sent with
     * it.
     */
    data class Params(val id: String, val products: InvestmentProductIds)
}
