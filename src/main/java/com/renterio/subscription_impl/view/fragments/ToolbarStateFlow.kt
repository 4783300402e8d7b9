/*
 * A cold flow of toolbar states, built on a flow of screen states. Collecting it collects the
 * upstream through ToolbarStateCollector, so an exception thrown on either side ends both.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStateFlow(
    private val upstream: Flow<SubscriptionsOptionsView.State>, ) : Flow<SubscriptionsOptionsView.ToolbarState> {
    override suspend fun collect(
        collector: FlowCollector<SubscriptionsOptionsView.ToolbarState>, ) {
        upstream.collect(
            ToolbarStateCollector(
                collector))
    }
}
