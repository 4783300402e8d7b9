package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.f_2
import lw.g_2

/**
 * Turns each state into its plan list, forwarding an empty list like any other.
 */
class AvailablePlansFlow(
    private val upstream: f_2<SubscriptionsOptionsView.State>, ) : f_2<List<AvailablePlanView>> {
    override suspend fun collect(
        collector: g_2<List<AvailablePlanView>>, ) {
        upstream.collect(
            AvailablePlansCollector(
                collector))
    }
}
