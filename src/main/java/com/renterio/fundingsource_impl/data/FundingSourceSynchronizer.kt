/*
 * Synchronizes the funding source. fetchRemote pulls it from the API and converts the raw response
 * to the domain model, and processResult saves a fetched value into the local data source. The
 * base class receives the timestamp store, and getSyncKey supplies this synchronizer's key within
 * it.
 */
package com.renterio.fundingsource_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.fundingsource_impl.data.remote.raw.toFundingSource
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import app.fundingsource.api.FundingSourceApi
import app.cache.WatchlistLocalStore

public class FundingSourceSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: FundingSourceApi,
    private val localDataSource: FundingSourceLocalDataSource,
) : RemoteDataSynchronizer<FundingSource>(syncTimestampStorage) {

    /**
     * The key is built from the runtime class name. For this class it reads
     * "FundingSourceSynchronizer-funding-source", and a subclass would get a different key.
     */
    private val storageKey = "${this::class.java.simpleName}-funding-source"
    override fun getSyncKey(): String = storageKey

    override suspend fun processResult(result: FundingSource): Either<Failure, Unit> {
        return localDataSource.saveFundingSource(result)
    }

    // No funding source on the server (an empty answer) is a missing entry.
    override suspend fun fetchRemote(): Either<Failure, FundingSource> {
        // A null raw response maps to a null model. Right(null) is turned into
        // Left(DatabaseNoEntry), and a Left from the API is returned as it is.
        return when (val result = remoteDataSource.getFundingSource().map { it?.toFundingSource() }) {
            is Either.Left -> result
            is Either.Right -> result.value?.let { Either.Right(it) } ?: Either.Left(Failure.DatabaseNoEntry)
        }
    }
}
