package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import lw.f_2
import lw.g_2

/**
 * Turns each upstream state into its selected plan, forwarding nulls too, so collectors must
 * handle them.
 */
class AvailablePlanFlow(
    private val upstream: f_2<SubscriptionsOptionsView.State>, ) : f_2<AvailablePlanView?> {
    override suspend fun collect(
        collector: g_2<AvailablePlanView?>, ) {
        upstream.collect(
            AvailablePlanCollector(
                collector))
    }
}
