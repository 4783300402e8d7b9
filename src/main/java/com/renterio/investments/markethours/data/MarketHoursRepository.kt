/*
 * Serves market hours for one market type. It combines the local DAO observation for that type
 * with the synchronizer through ZeroThresholdCache.
 */
package com.renterio.investments.markethours.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.markethours.data.local.MarketHoursLocalDataSource
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.rest.repository.cache.strategy.ZeroThresholdCache
import app.markethours.MarketHoursRepository
import kotlinx.coroutines.flow.Flow

class MarketHoursRepositoryImpl(
    private val synchronizer: MarketHoursSynchronizer,
    private val localDataSource: MarketHoursLocalDataSource
) : MarketHoursRepository {
    override fun fetchMarketHours(type: MarketHoursType): Flow<Either<Failure, MarketHours>> {
        // A new cache object is built on every call. It receives the DAO flow for the type and the
        // type itself as the sync parameter, and its Either emissions are returned as they are.
        return ZeroThresholdCache<MarketHoursType, MarketHours>(synchronizer)
            .apply(localDataSource.marketHoursDao.observeByType(type), type)
    }
}
