/*
 * Wraps a Koin lookup as a function with no arguments, so it can be passed where a provider of
 * PocketConversionService is expected. The lookup happens when the function is invoked, not when
 * it is built.
 */
package com.renterio.subscription_impl.view.fragments

import android.content.ComponentCallbacks
import app.navigation.api.PocketConversionService
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

// Resolves the service from the dependency scope of the given callbacks when invoked.
class PocketConversionServiceInjector(
    private val receiver: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PocketConversionService {
    /**
     * Each call resolves the service again; the qualifier and parameters, either of which may be
     * null, are passed to the scope unchanged.
     */
    override fun invoke(): PocketConversionService =
        receiver.getKoinScope()
            .get(PocketConversionService::class, qualifier, parameters)
}
