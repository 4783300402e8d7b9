package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.f_2
import lw.g_2

/**
 * Turns each state into its loading flag, one emission per state.
 */
class LoadingFlow(
    private val upstream: f_2<SubscriptionsOptionsView.State>, ) : f_2<Boolean> {
    override suspend fun collect(
        collector: g_2<Boolean>, ) {
        upstream.collect(
            LoadingCollector(
                collector))
    }
}
