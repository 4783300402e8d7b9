/*
 * A cold flow of the selected plan, built on a flow of screen states. Each call to collect starts
 * a new collection of the upstream and forwards each state's plan through AvailablePlanCollector,
 * with no removal of repeats.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailablePlanFlow(
    private val upstream: Flow<SubscriptionsOptionsView.State>, ) : Flow<AvailablePlanView?> {
    override suspend fun collect(
        collector: FlowCollector<AvailablePlanView?>, ) {
        upstream.collect(
            AvailablePlanCollector(
                collector))
    }
}
