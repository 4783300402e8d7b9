/*
 * Feeds saving rules through FlowFactory by plugging a local cache and a remote source into its
 * hooks: hasDataStored, localData and saveRemoteResponse use SavingRulesCacheDataStore, and
 * remoteData uses SavingRulesRemoteData. getSavingRules passes localData to getAndEmit to produce
 * the Flow. Every update goes straight to the remote source after setting shouldInvalidate,
 * whereas delete only clears the local cache.
 */
package com.renterio.app.features.brain.repository

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.app.features.brain.models.UpdatePayDaysSavingRule
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.FlowFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class SavingRulesDataStoreFactory(
    private val localDataSource: SavingRulesCacheDataStore,
    private val remoteDataSource: SavingRulesRemoteData
) : FlowFactory<List<SavingRule>> {
    /**
     * Starts at 0, and the threshold below is one minute, that is 60,000 ms.
     */
    override var lastCachedTimestamp: Long = 0
    override var shouldInvalidate: Boolean = false
    override val cacheThresholdInMillis: Long = TimeUnit.MINUTES.toMillis(1)

    /**
     * The Either from insertSavingRules is not returned, so this hook yields Unit whether the
     * insert succeeds or fails.
     */
    override suspend fun saveRemoteResponse(apiData: List<SavingRule>) {
        localDataSource.insertSavingRules(apiData)
    }

    override suspend fun hasDataStored(): Boolean {
        return localDataSource.hasDataStored()
    }

    override suspend fun localData(): List<SavingRule> {
        return localDataSource.getSavingRules()
    }

    suspend fun getSavingRules(): Flow<List<SavingRule>> = getAndEmit(::localData)

    suspend fun delete(): Either<Failure, Unit> {
        return localDataSource.deleteSavingRules()
    }

    override suspend fun remoteData(): Either<Failure, List<SavingRule>> =
        remoteDataSource.getSavingRules()

    suspend fun updateSavingRules(
        id: String,
        map: Map<String, String>
    ): Either<Failure, SavingRule> {
        // Set before the remote call, so the flag stays true even when the update returns a
        // Failure.
        shouldInvalidate = true
        return remoteDataSource.updateSavingRules(id, map)
    }

    suspend fun updateSavingRule(
        id: String,
        savingRule: SavingRule
    ): Either<Failure, SavingRule> {
        shouldInvalidate = true
        return remoteDataSource.updateSavingRule(id, savingRule)
    }

    suspend fun updateSavingRule(
        id: String,
        updatePayDaysSavingRule: UpdatePayDaysSavingRule
    ): Either<Failure, SavingRule> {
        shouldInvalidate = true
        return remoteDataSource.updateSavingRule(id, updatePayDaysSavingRule)
    }
}
