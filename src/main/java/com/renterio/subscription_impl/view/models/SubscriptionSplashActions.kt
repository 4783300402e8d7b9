/*
 * Sealed set of splash-screen actions, with GoBack as its only subtype.
 */
package com.renterio.subscription_impl.view.models

sealed class SubscriptionSplashActions {
    object GoBack : SubscriptionSplashActions()
}
