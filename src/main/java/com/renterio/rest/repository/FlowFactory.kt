package com.renterio.rest.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.currentTimemillis
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

// Its users (the *DataStoreFactory caches) name one type, the cached data, and the cache policy of
// CacheMechanism: localData/hasDataStored/saveRemoteResponse/remoteData are their names.
interface FlowFactory<ApiData> : CacheMechanism {
    suspend fun localData(): ApiData?
    suspend fun hasDataStored(): Boolean
    suspend fun saveRemoteResponse(apiData: ApiData)
    suspend fun remoteData(): Either<Failure, ApiData>

    suspend fun <T> refresh(
        filteredData: suspend () -> T
    ): T? {
        // Outside a refresh nothing is reloaded, and getAndEmit emits only the first value.
        if (isCacheInvalid()) {
            executeAPICall()
            return checkFilteredData(filteredData)
        }
        return null
    }

    suspend fun <T> checkFilteredData(
        filteredData: suspend () -> T
    ) = if (hasDataStored()) {
        filteredData.invoke()
    } else {
        null
    }

    suspend fun executeAPICall() {
        val result = remoteData()
        // Only a successful result is saved; it is stamped after saving, so a read during the save
        // still finds the cache stale and fetches rather than ending with no data.
        if (result is Either.Right) {
            saveRemoteResponse(result.value)
            lastCachedTimestamp = currentTimemillis
        }
    }

    // Emits the locally available data first, then the data after a refresh.
    fun <T> getAndEmit(
        filteredData: suspend () -> T
    ) = flow {
        checkFilteredData(filteredData)?.let {
            emit(it)
        }
        refresh(filteredData)?.let {
            emit(it)
        }
    }.distinctUntilChanged()
}
