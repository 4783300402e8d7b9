package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.strategy.thresholdCache
import com.renterio.sharedprefs.SharedPreferencesStorageType
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesLocalDataSource
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesSynchronizer
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import lw.k

class FeatureStatusRepositoryImpl(
    private val synchronizer: FeaturesStatusesSynchronizer,
    private val localDataSource: FeaturesStatusesLocalDataSource,
    private val sharedPrefsRepository: SharedPrefsRepository
) : UserOverviewStore {

    override suspend fun refresh(): Either<Failure, Unit> = localDataSource.clear()

    /**
     * An emission is dropped when it differs from synchronizer.cache and the saved USER_OVERVIEW
     * value equals the mapping of an empty list; every other emission is kept.
     */
    override fun observe() = localDataSource.dao.observeStatuses()
        .thresholdCache(synchronizer)
        .k()
        .filterNot { it != synchronizer.cache && FeaturesStatusesSynchronizer.mapEntityToDomain(emptyList()) == sharedPrefsRepository.getData(
            SharedPreferencesStorageType.USER_OVERVIEW
        ) }.onEach {
            // Each emission that passes the filter is saved under USER_OVERVIEW, which the filter
            // compares against.
            sharedPrefsRepository.saveData(SharedPreferencesStorageType.USER_OVERVIEW, it)
        }
}
