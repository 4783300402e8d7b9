/*
 * Fetches data and hands a success to `processResult`. Only when processing also succeeds is the
 * current time written under `getSyncKey`. `hasCachePopulated` reads the value stored for that
 * key.
 */
package com.renterio.rest.repository.cache

import app.cache.WatchlistLocalStore
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended

// Implementación base genérica con parámetros
    abstract class RemoteDataSynchronizerWithParam<Param, Result>(
        val syncTimestampStorage: WatchlistLocalStore
    ) {


    abstract fun getSyncKey(): String

    abstract suspend fun processResult(result: Result): Either<Failure, Unit>

    abstract suspend fun fetch(param: Param): Either<Failure, Result>

    suspend fun handleSyncResult(result: Either<Failure, Result>): Either<Failure, Result> {
        // Starts as the fetch result and is replaced by any processing failure. A fetch failure is
        // returned unchanged, with no timestamp written.
        var syncResult = result
        result.onSuccessSuspended { data ->
            processResult(data)
                .onSuccessSuspended {
                    syncTimestampStorage.renameEntry(System.currentTimeMillis(), getSyncKey())
                }
                .onLeft { failure -> syncResult = Either.Left(failure) }
        }
        return syncResult
    }

    suspend fun sync(param: Param): Either<Failure, Result> {
        return handleSyncResult(fetch(param))
    }

    suspend fun hasCachePopulated(): Boolean {
        // Zero counts as never synced; any other stored value means the cache is populated.
        return (syncTimestampStorage.findIdByName(getSyncKey()).toLong()) != 0L
    }
  }
