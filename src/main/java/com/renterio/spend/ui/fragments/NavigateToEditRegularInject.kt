/*
 * Acts as a () -> Navigator, so it can be handed to lazy and fetch a Navigator from the given
 * component's Koin scope when first needed.
 */
package com.renterio.spend.ui.fragments

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigateToEditRegularInject(
    private val callbackProvider: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Navigator {
    /**
     * Every call performs a fresh scope lookup, passing the stored qualifier and parameters,
     * either of which may be null.
     */
    override fun invoke(): Navigator {
        return callbackProvider.getKoinScope().get(Navigator::class, qualifier, parameters)
    }
}
