package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.g_2

class ToolbarStateCollector(
    private val upstream: g_2<SubscriptionsOptionsView.ToolbarState>) : g_2<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        // Repeated toolbar states are forwarded too, one value per upstream state.
        upstream.emit(value.toolbarState)
    }
}
