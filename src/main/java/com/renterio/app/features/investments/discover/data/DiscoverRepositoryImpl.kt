/*
 * Serves the discover screen's curated collections for a product filter as a cold flow. On each
 * collection, applyFilter asks the remote data source once and emits the outcome. The collections
 * come as Right and a failure as Left.
 */
package com.renterio.app.features.investments.discover.data

import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteDataSource
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.discover.domain.model.DiscoverCollections
import com.renterio.investments_api.domain.models.ProductFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import productfilter.ProductFilterMapper

internal class DiscoverRepositoryImpl constructor(
    private val remoteDataSource: DiscoverRemoteDataSource,
) : ProductFilterMapper {
    override fun applyFilter(filter: ProductFilter): Flow<Either<Failure, DiscoverCollections>> = flow {
        // The request runs inside the flow builder, so every collector starts a fresh remote call.
        val result = remoteDataSource.getCuratedCollections(filter)
        result.onSuccessSuspended { emit(Either.Right(it)) }
            .onFailureSuspended { emit(Either.Left(it)) }
    }
}
