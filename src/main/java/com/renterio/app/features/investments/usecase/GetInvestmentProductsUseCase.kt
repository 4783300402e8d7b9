/*
 * Observable use case that hands the products flow from the features repository to its caller.
 * Unlike DeleteInvestmentProductsUseCase, it uses the repository type from this feature's package.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.repository.InvestmentProductsRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import kotlinx.coroutines.flow.Flow

/**
 * The investment products, as the repository's flow emits them.
 */
class GetInvestmentProductsUseCase(
    private val investmentProductsRepository: InvestmentProductsRepository
) : ObservableUseCaseWithoutParams<List<InvestmentProduct>>() {

    /**
     * Not a one-shot result: the flow stays live for as long as the repository keeps emitting.
     */
    override suspend fun run(): Flow<List<InvestmentProduct>> =
        investmentProductsRepository.getInvestmentProducts()
}
