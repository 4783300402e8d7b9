/*
 * Fetches investment products from InvestmentService and turns them into models by handing the
 * call, a mapper and an empty-list default to onNetworkRequest, giving an Either of Failure or the
 * mapped list.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.InvestmentsProductsRaw
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.service.InvestmentService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class InvestmentProductsRemoteDataStore(
    private val investmentService: InvestmentService
) : BaseNetworkRequest() {

    suspend fun getInvestmentProducts(): Either<Failure, List<InvestmentProduct>> =
        onNetworkRequest(
            investmentService.getInvestmentProducts(),
            { it.map(InvestmentsProductsRaw::toInvestmentProduct) },
            emptyList()
        )
}
