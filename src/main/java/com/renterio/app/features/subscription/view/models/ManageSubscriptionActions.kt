/*
 * Lists the navigation and command events for the manage-subscription flow;
 * GoToSubscriptionDetails is the only one carrying data, the Product being switched to, and the
 * rest are singletons.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.features.subscription.models.Product

sealed class ManageSubscriptionActions {
    object GoBack : ManageSubscriptionActions()
    object GoHome : ManageSubscriptionActions()
    data class GoToSubscriptionDetails(val newProduct: Product) : ManageSubscriptionActions()
    object GoToBilling : ManageSubscriptionActions()
    object Cancel : ManageSubscriptionActions()
    object GoToInterest : ManageSubscriptionActions()
    object GoToRainyDay : ManageSubscriptionActions()
    object GoToFTW : ManageSubscriptionActions()
    object GoToInvesting : ManageSubscriptionActions()
}
