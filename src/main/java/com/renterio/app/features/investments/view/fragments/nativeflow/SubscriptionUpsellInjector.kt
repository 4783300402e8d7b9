package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.SubscriptionStatusStore

/**
 * Factory used as a lazy initializer; every invoke looks up SubscriptionStatusStore through
 * callbacks with these parameters and qualifier.
 */
internal class SubscriptionUpsellInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> SubscriptionStatusStore {

    override fun invoke(): SubscriptionStatusStore {
        return gx.a_2.a(callbacks).a(parameters, SubscriptionStatusStore::class, qualifier)
    }
}
