package com.renterio.subscription_impl.view.fragments

import android.content.ComponentCallbacks
import app.navigation.api.PocketConversionService

// Resolves the service from the dependency scope of the given callbacks when invoked.
class PocketConversionServiceInjector(
    private val receiver: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: Function0<*>?
) : () -> PocketConversionService {
    /**
     * Nothing is cached here: every call repeats the lookup, passing qualifier and parameters
     * through, either possibly null.
     */
    override fun invoke(): PocketConversionService =
        gx.a_2.a(receiver)
            .a(parameters, PocketConversionService::class, qualifier)
}
