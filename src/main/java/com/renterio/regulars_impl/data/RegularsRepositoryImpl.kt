/*
 * Serves regular expenses from a local store and keeps that store in step with a remote API. Each
 * read flow first emits what the cache holds, then fetches remotely when
 * RefreshPolicyHelper.refreshIfNeeded returns true; on success the fetched list replaces the whole
 * cache, and the value read back from it is emitted again. distinctUntilChanged then drops a
 * second emission that equals the first. Writes go to the remote API first and touch the cache
 * only on success. The class is also its own RefreshPolicy, holding the last fetch time and a
 * forced flag in memory.
 */
package com.renterio.regulars_impl.data

import app.regulars.api.RegularsApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.mapList
import com.renterio.core.onSuccessSuspended
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.regulars_impl.data.local.RegularsLocalDataSource
import com.renterio.regulars_impl.data.remote.raw.UpdatingRegularRaw
import com.renterio.rest.repository.RefreshPolicy
import app.regulars.repository.RegularRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RegularsRepositoryImpl(
    private val localDataSource: RegularsLocalDataSource,
    private val remoteDataSource: RegularsApi,
) : RegularRepository, RefreshPolicy {

    /**
     * Changed only through setLastRefreshTime and kept in memory, so each new instance starts from
     * 0.
     */
    private var lastFetchTime: Long = 0
    private var refreshPending: Boolean = false
    /**
     * 60_000 ms is one minute, reported as the cache's maximum age by getMaxAge.
     */
    private val cacheDurationMillis = 60_000L

    override fun getRegulars(): Flow<List<RegularExpense>> = flow {
        // When nothing is stored, no cached value is emitted, so a collector's first value can
        // only come from a fetch.
        val localData = if (!localDataSource.hasDataStored()) {
            null
        } else {
            localDataSource.dao.getAll()
        }
        if (localData != null) {
            emit(localData)
        }
        if (RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this@RegularsRepositoryImpl)) {
            val map = remoteDataSource.getRegulars().mapList { it.toRegularExpense() }
            // On a failed fetch the cache is left as it was, so the reread below returns the old
            // list, which distinctUntilChanged then drops as a repeat.
            map.onSuccessSuspended { saveRemoteResponse(it) }
            // Reading back from the dao makes the emitted list the stored one rather than the raw
            // remote mapping.
            val refreshedLocalData = localDataSource.dao.getAll()
            if (refreshedLocalData != null) {
                emit(refreshedLocalData)
            }
        }
    }.distinctUntilChanged()

    override fun getRegular(regularId: String): Flow<RegularExpense?> = flow {
        val localData = localDataSource.dao.getById(regularId)
        if (localData != null) {
            emit(localData)
        }
        if (RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this@RegularsRepositoryImpl)) {
            // Even a single item is refreshed by fetching and storing the full list.
            val map = remoteDataSource.getRegulars().mapList { it.toRegularExpense() }
            map.onSuccessSuspended { saveRemoteResponse(it) }
            // If the dao finds no row for this id after the refresh, nothing more is emitted.
            val refreshedLocalData = localDataSource.dao.getById(regularId)
            if (refreshedLocalData != null) {
                emit(refreshedLocalData)
            }
        }
    }.distinctUntilChanged()

    // Replaces the whole local cache with the freshly fetched list.
    private suspend fun saveRemoteResponse(regulars: List<RegularExpense>) {
        localDataSource.deleteAll()
        localDataSource.insertAll(regulars)
    }

    override fun getMaxAge() = cacheDurationMillis

    override suspend fun clearAll(): Either<Failure, Unit> {
        return localDataSource.deleteAll()
    }

    override fun getLastRefreshTime() = lastFetchTime

    override fun setLastRefreshTime(timeMillis: Long) {
        this.lastFetchTime = timeMillis
    }

    /**
     * Clears only the forced flag; no fetch happens here.
     */
    override fun refresh() {
        refreshPending = false
    }

    override fun isForced(): Boolean = refreshPending

    // The flows above fetch inline, so no refresh is ever left in progress.
    override fun isRefreshing(): Boolean = false

    /**
     * The local row is removed only after the remote delete succeeds.
     */
    override suspend fun deleteRegular(id: String): Either<Failure, Any> =
        remoteDataSource.deleteRegular(id).onSuccessSuspended {
            localDataSource.delete(id)
        }

    override suspend fun updateRegular(
        id: String,
        regular: UpdatingRegular
    ): Either<Failure, RegularExpense> {
        // Update and create both send the same request shape built from UpdatingRegular.
        val updateDTO = UpdatingRegularRaw.fromUpdatingRegular(regular)
        return remoteDataSource.updateRegular(id, updateDTO)
            .map { it.toRegularExpense() }
            .onSuccessSuspended {
                localDataSource.insert(it)
            }
    }

    override suspend fun createNewRegular(regular: UpdatingRegular): Either<Failure, RegularExpense> {
        val createDTO = UpdatingRegularRaw.fromUpdatingRegular(regular)
        return remoteDataSource.createRegular(createDTO)
            .map { it.toRegularExpense() }
            .onSuccessSuspended {
                localDataSource.insert(it)
            }
    }
}
