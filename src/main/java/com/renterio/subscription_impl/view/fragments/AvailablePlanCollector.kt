/*
 * Maps each screen state to its selected plan and passes it to the wrapped collector, which may
 * receive null when the state has no selected plan.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.FlowCollector

class AvailablePlanCollector(
    private val upstream: FlowCollector<AvailablePlanView?>) : FlowCollector<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        upstream.emit(value.selectedPlan)
    }
}
