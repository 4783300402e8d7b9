/*
 * Actions the subscription splash screen can emit; only going back exists.
 */
package com.renterio.app.features.subscription.view.models

sealed class SubscriptionSplashActions {
    object GoBack : SubscriptionSplashActions()
}
