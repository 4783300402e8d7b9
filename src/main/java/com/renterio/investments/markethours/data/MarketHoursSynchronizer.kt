/*
 * Fetches market hours from the remote API for a stock or ETF type, converts them to the domain
 * model, and writes them to the local data source. The base class receives the timestamp storage
 * and the key from getSyncKey, and calls fetch and processResult.
 */
package com.renterio.investments.markethours.data

import app.markethours.api.MarketHoursApi
import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.markethours.data.local.MarketHoursLocalDataSource
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam

class MarketHoursSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: MarketHoursApi,
    private val localDataSource: MarketHoursLocalDataSource,
) : RemoteDataSynchronizerWithParam<MarketHoursType, MarketHours>(
    syncTimestampStorage = syncTimestampStorage,
) {
    /**
     * The key does not include the type, so STOCK and ETF use one sync key.
     */
    private val cacheKey = MarketHoursSynchronizer::class.java.simpleName + "-market-hours"

    override fun getSyncKey(): String = cacheKey

    override suspend fun fetch(param: MarketHoursType): Either<Failure, MarketHours> {
        return fetchRemoteData(param)
    }

    /**
     * Stores a successful result in the local data source, from which the repository's DAO flow
     * reads.
     */
    override suspend fun processResult(result: MarketHours) =
        localDataSource.setMarketHours(result)

    /**
     * The when is an expression, so a new MarketHoursType fails to compile until it gets a branch.
     * The API result is mapped with toMarketHours(type), so the model carries the requested type.
     */
    private suspend fun fetchRemoteData(type: MarketHoursType): Either<Failure, MarketHours> {
        return when (type) {
            MarketHoursType.STOCK -> remoteDataSource.getMarketHours()
            MarketHoursType.ETF -> remoteDataSource.getEtfMarketHours()
        }.map { it.toMarketHours(type) }
    }
}
