/*
 * Backs the funding-source repository. Reads come from the local DAO stream, wrapped with the
 * synchronizer's cache strategy. Updates go only to the remote API, and deletes go only to local
 * storage.
 */
package com.renterio.fundingsource_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.fundingsource.api.FundingSourceApi
import fundingsource.FundingSourceRepository

public class FundingSourceRepositoryImplementation(
    private val remoteDataSource: FundingSourceApi,
    private val localDataSource: FundingSourceLocalDataSource,
    private val synchronizer: FundingSourceSynchronizer,
) : FundingSourceRepository {

    public override fun observeFundingSource(): Flow<Either<Failure, FundingSource>> {
        // The local database stream is the source, combined with the synchronizer through
        // cacheWithThreshold, and distinctUntilChanged stops repeated identical results from
        // reaching observers.
        return localDataSource.dao.getFundingSources()
            .cacheWithThreshold(synchronizer)
            .distinctUntilChanged()
    }

    override suspend fun updateFundingSource(externalAccount: String): Either<Failure, Any> {
        val params = mapOf(
            "external_account" to externalAccount
        )
        // The response body is discarded by mapping it to Unit, so callers learn only whether the
        // request succeeded, and the local copy is not touched here.
        return remoteDataSource.postFundingSource(params).map { }
    }

    override suspend fun deleteFundingSource(): Either<Failure, Unit> {
        // Only the local copy is removed; no request is sent to the server.
        return localDataSource.deleteFundingSource()
    }
}
