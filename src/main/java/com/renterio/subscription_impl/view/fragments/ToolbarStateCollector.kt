/*
 * Takes the toolbar state from each screen state and hands it to the wrapped collector, suspending
 * until that collector has handled it.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStateCollector(
    private val upstream: FlowCollector<SubscriptionsOptionsView.ToolbarState>) : FlowCollector<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        upstream.emit(value.toolbarState)
    }
}
