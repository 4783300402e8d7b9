/*
 * Serves the automation summary from two sources: a one-off remote fetch of brain data, and a
 * locally stored summary that is observed through a threshold cache driven by the synchronizer.
 * Refreshing only deletes the local copy, and this class makes no remote call for it.
 */
package com.renterio.savers_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.map
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers.domain.models.brain_data.BrainData
import com.renterio.savers_impl.data.local.AutomationSummaryLocalDataSource
import com.renterio.savers_impl.data.local.AutomationSummarySynchronizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.distinctUntilChanged
import savers.remote.SavingRulesApi
import domain.repository.AutomationSummaryRepository

class AutomationSummaryRepositoryImpl(
    private val localDataSource: AutomationSummaryLocalDataSource,
    private val remoteDataSource: SavingRulesApi,
    private val synchronizer: AutomationSummarySynchronizer
) : AutomationSummaryRepository
{
    override suspend fun refreshAutomationSummary(): Either<Failure, Unit>
    {
        return localDataSource.delete()
    }

    // Goes straight to the remote API and skips local storage; a Left failure passes through
    // unchanged, and only a Right value is mapped to the domain model.
    override suspend fun getAutomationSummary(): Either<Failure, BrainData>
    {
        return remoteDataSource
            .getBrainData()
            .map { it.toDomainModel() }
    }

    override fun observeAutomationSummary(): Flow<Either<Failure, AutomationSummary>>
    {
        // Consecutive equal results are dropped by distinctUntilChanged, and if the stored-data
        // check itself fails, getOrElse(false) keeps the connection failure visible.
        @Suppress("UNCHECKED_CAST")
        return (localDataSource.dao.observeAll() as Flow<AutomationSummary?>).cacheWithThreshold(synchronizer).distinctUntilChanged()
            .filterNot { action ->
                // Connection failures are hidden while stored data can still be shown
                action is Either.Left && action.left is Failure.NetworkConnection && localDataSource.hasDataStored().getOrElse(false)
            }
    }
}
