/*
 * A Flow that, when collected, collects the wrapped flow through a FilterNotCollector.
 */
package com.renterio.user_overview_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user_overview.domain.models.FeaturesStatuses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow(
    private val flow: Flow<Either<Failure, FeaturesStatuses>>,
    private val localDataSource: FeatureStatusRepositoryImpl
): Flow<Either<Failure, FeaturesStatuses>> {
    override suspend fun collect(
        collector: FlowCollector<Either<Failure, FeaturesStatuses>>
    ) {
       // A new FilterNotCollector is built for each collect call, so each downstream collector
       // gets its own wrapper.
       flow.collect(FilterNotCollector(collector, localDataSource))
    }
}
