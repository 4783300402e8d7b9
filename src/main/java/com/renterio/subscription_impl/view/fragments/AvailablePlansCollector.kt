/*
 * Maps each screen state to its list of available plans and forwards that list to the wrapped
 * collector; an empty list is forwarded like any other.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.FlowCollector

class AvailablePlansCollector(
    private val upstream: FlowCollector<List<AvailablePlanView>>) : FlowCollector<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        upstream.emit(value.availablePlans)
    }
}
