/*
 * Keeps regular expenses in a local cache backed by a remote source, and plugs both into the
 * FlowFactory contract through the remote, local and save hooks. Reads go through getAndEmit over
 * the cached list. Create, update and delete call the remote source first and copy a successful
 * result into the cache. lastCachedTimestamp and shouldInvalidate are mutable state exposed
 * through FlowFactory.
 */
package com.renterio.app.features.regulars.repository

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.repository.FlowFactory
import kotlinx.coroutines.flow.Flow

class RegularsDataStoreFactory(
    private val localDataSource: RegularsCacheDataStore,
    private val remoteDataSource: RegularsRemoteDataStore,
) : FlowFactory<List<RegularExpense>> {

    override var lastCachedTimestamp = 0L
    /**
     * 60000 ms is one minute.
     */
    override val cacheThresholdInMillis = 60000L
    override var shouldInvalidate = false

    override suspend fun remoteData(): Either<Failure, List<RegularExpense>> =
        remoteDataSource.getRegulars()

    override suspend fun localData(): List<RegularExpense> =
        localDataSource.getAll() ?: emptyList()

    override suspend fun hasDataStored(): Boolean =
        localDataSource.hasDataStored()

    override suspend fun saveRemoteResponse(apiData: List<RegularExpense>) {
        // Clearing before inserting makes the cache hold exactly the latest API list, so entries
        // removed on the server do not linger locally.
        localDataSource.deleteAll()
        localDataSource.insertAll(apiData)
    }

    suspend fun getRegular(regularId: String): Flow<RegularExpense> =
        getAndEmit { localData().first { it.id == regularId } }

    suspend fun getRegulars(): Flow<List<RegularExpense>> =
        getAndEmit { localData() }

    suspend fun updateRegular(
        id: String,
        updatingRegular: UpdatingRegular
    ): Either<Failure, RegularExpense> {
        val result = remoteDataSource.updateRegular(id, updatingRegular)
        result.onSuccess {
            // onSuccess is inline, so the cache write is awaited before the result is returned. The
            // cache is only touched when the remote update succeeds, and a failure is returned
            // unchanged.
            localDataSource.insert(it)
        }
        return result
    }

    suspend fun createNewRegular(newRegular: UpdatingRegular): Either<Failure, RegularExpense> {
        val result = remoteDataSource.createNewRegular(newRegular)
        result.onSuccess {
            localDataSource.insert(it)
        }
        return result
    }

    suspend fun deleteRegular(id: String): Either<Failure, Any> {
        val result = remoteDataSource.deleteRegular(id)
        result.onSuccess {
            // Removes the cached entry by id only after the remote delete succeeds.
            localDataSource.delete(id)
        }
        return result
    }

    /**
     * Clears only the local cache and makes no remote call.
     */
    suspend fun deleteAll(): Either<Failure, Unit> =
        localDataSource.deleteAll()
}
