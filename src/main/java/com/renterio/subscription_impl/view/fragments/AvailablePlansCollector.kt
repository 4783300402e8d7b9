package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.g_2

class AvailablePlansCollector(
    private val upstream: g_2<List<AvailablePlanView>>) : g_2<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        // Forwards the state's list itself; nothing is filtered, sorted or deduplicated here.
        upstream.emit(value.availablePlans)
    }
}
