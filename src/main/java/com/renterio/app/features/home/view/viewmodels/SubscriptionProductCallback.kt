/*
 * When a subscription plan arrives, saves it in the view model first and then updates the tail of
 * the pockets, in that order.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.subscription.models.SubscriptionPlan

internal class SubscriptionProductCallback(private val viewModel: HomeViewModel) : (SubscriptionPlan) -> Unit {
    override fun invoke(plan: SubscriptionPlan) {
        viewModel.savePlan(plan)
        viewModel.changeTailOfPockets()
    }
}
