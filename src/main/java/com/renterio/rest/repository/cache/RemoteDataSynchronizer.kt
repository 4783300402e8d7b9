/*
 * Adapts the parameterised synchronizer to sources that need no input, so both `fetch` and
 * `runSync` delegate to `fetchRemote`.
 */
package com.renterio.rest.repository.cache

import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure

// Para réplicas sin parámetros
abstract class RemoteDataSynchronizer<Result>(
    syncTimestampStorage: WatchlistLocalStore
) : RemoteDataSynchronizerWithParam<Void?, Result>(syncTimestampStorage) {


    /**
     * The parameter is ignored, so `sync(null)` and `runSync()` fetch and process the same way.
     */
    override suspend fun fetch(param: Void?): Either<Failure, Result> {
        return fetchRemote()
    }

    // Método alternativo para la sincronización sin parámetros
    suspend fun runSync(): Either<Failure, Result> {
        return handleSyncResult(fetchRemote())
    }

    abstract suspend fun fetchRemote(): Either<Failure, Result>

}
