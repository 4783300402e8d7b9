package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesLocalDataSource
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesSynchronizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class FeatureStatusRepositoryImpl(
    internal val synchronizer: FeaturesStatusesSynchronizer,
    internal val localDataSource: FeaturesStatusesLocalDataSource,
    internal val sharedPrefsRepository: SharedPrefsRepository
) : UserOverviewStore {

    override suspend fun refresh(): Either<Failure, Unit> = localDataSource.clear()

    /**
     * A connection failure is dropped while statuses are stored locally (FilterNotFlow); every
     * other emission is kept.
     */
    override fun observe(): Flow<Either<Failure, FeaturesStatuses>> = FilterNotFlow(
        localDataSource.dao.observeAll()
            .cacheWithThreshold(synchronizer)
            .distinctUntilChanged(), this
    ).onEach {
            // Each emission that passes the filter is saved to the shared preferences, which other
            // screens read the statuses from.
            SaveFeatureStatuses(this)(it)
        }
}
