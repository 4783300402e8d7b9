package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.repository.InvestmentProductsRepository
import com.renterio.rest.interactor.ObservableUseCase
import kotlinx.coroutines.flow.Flow

/**
 * One investment product by its id, as the products' repository emits it (the product details
 * screen).
 */
class GetInvestmentProductUseCase(
    private val investmentProductsRepository: InvestmentProductsRepository
) : ObservableUseCase<InvestmentProduct, GetInvestmentProductUseCase.Params>() {

    override suspend fun run(params: Params): Flow<InvestmentProduct> =
        investmentProductsRepository.getInvestmentProduct(params.id)

    data class Params(val id: String)
}
