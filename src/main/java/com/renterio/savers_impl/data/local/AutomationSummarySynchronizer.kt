/*
 * Fetches the automation summary from the saving-rules API and stores it through the local data
 * source. The work runs under RemoteDataSynchronizer, which is given the WatchlistLocalStore for
 * its sync timestamps.
 */
package com.renterio.savers_impl.data.local

import app.cache.WatchlistLocalStore
import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers_impl.data.domain
import savers.remote.SavingRulesApi

class AutomationSummarySynchronizer constructor(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: SavingRulesApi,
    private val localDataSource: AutomationSummaryLocalDataSource,
    private val featureRepository: FeatureFlagGate
) : RemoteDataSynchronizer<AutomationSummary>(syncTimestampStorage) {

    /**
     * Uses the runtime class name, so this class yields
     * "AutomationSummarySynchronizer-automation-summary", while a subclass would get a key of its
     * own.
     */
    override fun getSyncKey(): String =
        this::class.java.simpleName + "-automation-summary"

    override suspend fun fetchRemote(): Either<Failure, AutomationSummary> {
        // The first endpoint is used when NEW_BRAIN is not enabled, and V2 is used otherwise;
        // domain() maps both responses to the same model.
        if (!featureRepository.isAnyEnabled(Feature.NEW_BRAIN)) {
            return remoteDataSource.getSavingSummary().map { it.domain() }
        }
        return remoteDataSource.getSavingSummaryV2().map {
            it.domain()
        }
    }

    override suspend fun processResult(value: AutomationSummary) = localDataSource.insert(value)
}
