package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.g_2

class LoadingCollector(
    private val upstream: g_2<Boolean>) : g_2<SubscriptionsOptionsView.State> {
    override suspend fun emit(
        value: SubscriptionsOptionsView.State) {
        // Consecutive equal flags are all forwarded; nothing here suppresses repeats.
        upstream.emit(value.isLoading)
    }
}
