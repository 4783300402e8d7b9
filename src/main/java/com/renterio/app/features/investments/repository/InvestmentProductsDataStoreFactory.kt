/*
 * Joins the local cache and the remote service under FlowFactory: list and single-product requests
 * pass a local read to getAndEmit and come back as a Flow, while hasDataStored, localData,
 * remoteData and saveRemoteResponse supply the cache check, reads, fetch and write that
 * FlowFactory declares.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

open class InvestmentProductsDataStoreFactory(
    private val localDataSource: InvestmentProductsCacheDataStore,
    private val remoteDataSource: InvestmentProductsRemoteDataStore
) : FlowFactory<List<InvestmentProduct>> {

    override var lastCachedTimestamp: Long = 0L

    override var shouldInvalidate: Boolean = false

    override val cacheThresholdInMillis = 1 * 60 * 1000L // 1 minute

    suspend fun getInvestmentProducts(): Flow<List<InvestmentProduct>> =
        getAndEmit { localData() }

    suspend fun deleteInvestmentProducts(): Either<Failure, Unit> =
        localDataSource.deleteInvestmentProducts()

    suspend fun getInvestmentProduct(id: String): Flow<InvestmentProduct> =
        getAndEmit { localData().first { it.id == id } }

    override suspend fun hasDataStored(): Boolean = localDataSource.hasDataStored()

    override suspend fun localData(): List<InvestmentProduct> = localDataSource.getInvestmentProducts()

    override suspend fun remoteData(): Either<Failure, List<InvestmentProduct>> =
        remoteDataSource.getInvestmentProducts()

    override suspend fun saveRemoteResponse(apiData: List<InvestmentProduct>) {
        // The Either returned by the insert is dropped, as this override returns Unit.
        localDataSource.insertInvestmentProducts(apiData)
    }
}
