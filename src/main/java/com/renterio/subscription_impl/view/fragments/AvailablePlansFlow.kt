/*
 * A cold flow of available-plan lists, built on a flow of screen states. Each call to collect
 * subscribes to the upstream again and emits one list per state through AvailablePlansCollector,
 * repeats included.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailablePlansFlow(
    private val upstream: Flow<SubscriptionsOptionsView.State>, ) : Flow<List<AvailablePlanView>> {
    override suspend fun collect(
        collector: FlowCollector<List<AvailablePlanView>>, ) {
        upstream.collect(
            AvailablePlansCollector(
                collector))
    }
}
