/*
 * Acts as a () -> Navigator, resolving a Navigator from the given component's Koin scope so lazy
 * can use it as its initializer.
 */
package com.renterio.spend.ui.fragments

import android.content.ComponentCallbacks
import navigation.Navigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigateToRegularsListInject(
    private val callbackProvider: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Navigator {
    /**
     * Each invoke repeats the scope lookup with the stored qualifier and parameters, either of
     * which may be null.
     */
    override fun invoke(): Navigator {
        return callbackProvider.getKoinScope().get(Navigator::class, qualifier, parameters)
    }
}
