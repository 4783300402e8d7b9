package com.renterio.fundingsource_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import app.fundingsource.api.FundingSourceApi
import app.cache.WatchlistLocalStore

public class FundingSourceSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: FundingSourceApi,
    private val localDataSource: FundingSourceLocalDataSource,
) : RemoteDataSynchronizer(syncTimestampStorage) {

    /**
     * Sync timestamps are kept under this key; renaming the class changes it, so earlier
     * timestamps are not found.
     */
    private val storageKey = "${this::class.java.simpleName}-funding-source"
    override fun getSyncKey(): String = storageKey

    override suspend fun processResult(value: Any) {
        // The cast throws ClassCastException for anything other than a FundingSource.
        localDataSource.saveFundingSource(value as FundingSource)
    }

    override suspend fun fetchRemoteData(): Either<Failure, Unit> {
        return remoteDataSource.getFundingSource().map { Unit }
    }
}
