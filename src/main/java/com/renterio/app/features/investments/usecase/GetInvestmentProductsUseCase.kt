package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentsProducts
import com.renterio.app.features.investments.repository.InvestmentProductsRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

/**
 * The flow's element type is nullable, so collectors must handle a null emission separately from
 * an empty list.
 */
class GetInvestmentProductsUseCase(
    private val investmentProductsRepository: InvestmentProductsRepository
) : ObservableUseCaseWithoutParams<List<InvestmentsProducts>?>() {

    override suspend fun run(): Either<Failure, Flow<List<InvestmentsProducts>?>> =
        investmentProductsRepository.getInvestmentProducts()
}
