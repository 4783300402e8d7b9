/*
 * Resolves PinResetNavigation from the component's Koin scope each time it is invoked, passing the
 * optional qualifier and parameters through to the lookup.
 */
package com.renterio.app.features.intro

import android.content.ComponentCallbacks
import navigation.PinResetNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PinResetInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any> {
    override fun invoke() =
        callbacks.getKoinScope().get<PinResetNavigation>(qualifier, parameters)
}
