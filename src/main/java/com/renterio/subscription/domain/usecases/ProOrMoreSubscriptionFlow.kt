package com.renterio.subscription.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.subscription.domain.models.SubscriptionDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps subscription results to true when the subscribed plan is PRO or higher.
 */
class ProOrMoreSubscriptionFlow(
    val upstream: Flow<Either<Failure, SubscriptionDetails>>
) : Flow<Boolean> {

    /**
     * Each collect call collects upstream again, wrapping this collector, so one Boolean is sent
     * per upstream item.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProOrMoreSubscriptionCollector(collector))
    }
}
