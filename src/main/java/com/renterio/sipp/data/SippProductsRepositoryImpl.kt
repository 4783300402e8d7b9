/*
 * Loads the investment products of one product type from the remote source, always querying under
 * the fixed "sipp" category, and maps each raw item to the domain InvestmentProduct.
 */
package com.renterio.sipp.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import sipp.remote.SippProductsRequest
import repository.SippProductsRepository

internal class SippProductsRepositoryImpl(
    private val sippProductsRemoteDataSource: SippProductsRequest,
) : SippProductsRepository {

    /**
     * Result and failure handling come from onNetworkRequest, which is given an empty list as its
     * default.
     */
    override suspend fun fetchProducts(productTypeId: Int): Either<Failure, List<InvestmentProduct>> =
        sippProductsRemoteDataSource.onNetworkRequest(
            request = sippProductsRemoteDataSource.api.fetchInvestmentProducts(SIPP, productTypeId),
            transform = { products -> products.map { it.toInvestmentProduct() } },
            default = emptyList(),
        )

    private companion object {
        private const val SIPP = "sipp"
    }
}
