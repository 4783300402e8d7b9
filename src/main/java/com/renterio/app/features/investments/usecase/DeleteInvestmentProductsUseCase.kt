/*
 * Use case without parameters that clears the local cache of the common-domain
 * InvestmentProductsRepository, returning its Either of Failure or Unit as given.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class DeleteInvestmentProductsUseCase(
    private val investmentProductsRepository: InvestmentProductsRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun run(): Either<Failure, Unit> =
        investmentProductsRepository.clearLocalCache()
}
