package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.f_2
import lw.g_2

/**
 * Exposes only the toolbar part of each state, with one emission per upstream state.
 */
class ToolbarStateFlow(
    private val upstream: f_2<SubscriptionsOptionsView.State>, ) : f_2<SubscriptionsOptionsView.ToolbarState> {
    override suspend fun collect(
        collector: g_2<SubscriptionsOptionsView.ToolbarState>, ) {
        upstream.collect(
            ToolbarStateCollector(
                collector))
    }
}
