/*
 * Declares how a fund's performance is loaded by id; the nested implementation forwards each call
 * unchanged to FundPerformanceRemoteDataStore, so every result comes from a network request.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.FundPerformance
import com.renterio.core.Either
import com.renterio.core.Failure

interface FundPerformanceRepository {
    suspend fun getFundPerformance(id: String): Either<Failure, FundPerformance>

    class FundPerformanceNetworkCall(
        private val remoteDataSource: FundPerformanceRemoteDataStore
    ) : FundPerformanceRepository {


        override suspend fun getFundPerformance(id: String): Either<Failure, FundPerformance> {
            return remoteDataSource.getFundPerformance(id)
        }


    }
}
