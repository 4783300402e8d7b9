/*
 * Wraps a downstream collector of feature status results and decides in emit which results reach
 * it, using the local data source held by FeatureStatusRepositoryImpl.
 */
package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.user_overview.domain.models.FeaturesStatuses
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(
    private val collector: FlowCollector<Either<Failure, FeaturesStatuses>>,
    private val localDataSource: FeatureStatusRepositoryImpl
) :FlowCollector<Either<Failure, FeaturesStatuses>> {
    override suspend fun emit(value: Either<Failure, FeaturesStatuses>) {
        // Drops connection failures when locally stored statuses are available
        if (value is Either.Left && value.value is Failure.NetworkConnection && localDataSource.localDataSource.hasDataStored().getOrElse(false)) { return }
        // Other failures and successful statuses pass through in order, and so do connection
        // failures when the stored-data check fails, because getOrElse(false) treats that as no
        // stored data.
        collector.emit(value)
    }
}
