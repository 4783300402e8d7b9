/*
 * Forwards only the loading flag of each screen state to the wrapped collector, one Boolean for
 * each state received.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(
    private val upstream: FlowCollector<Boolean>) : FlowCollector<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        upstream.emit(value.isLoading)
    }
}
