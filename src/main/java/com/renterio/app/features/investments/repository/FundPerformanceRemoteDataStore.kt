/*
 * Fetches one fund's performance by id over the network and maps the raw response into the
 * FundPerformance model, returning either a Failure or the model. The nested network
 * implementation of FundPerformanceRepository delegates straight to it.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.FundPerformanceRaw
import com.renterio.app.features.investments.models.FundPerformance
import com.renterio.app.features.investments.service.InvestmentService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class FundPerformanceRemoteDataStore(private val remoteData: InvestmentService) : BaseNetworkRequest() {

    suspend fun getFundPerformance(id: String): Either<Failure, FundPerformance> {
        return onNetworkRequest(
            request = remoteData.getInvestmentProductsPerformance(id = id),
            transform = { it.toFundPerformance() },
            default = FundPerformanceRaw.empty()
        )
    }

}
