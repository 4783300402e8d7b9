/*
 * Supplies a CustomTabsLauncher on demand, resolving it from the given component's Koin scope at
 * each call instead of once at construction.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.ui.util.CustomTabsLauncher

/** Resolves the dependency from the Koin scope of the given component. */
class OpenRiskDisclosureInject(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CustomTabsLauncher {
    /**
     * The qualifier and parameters go straight through to Koin.
     */
    override fun invoke(): CustomTabsLauncher =
        thisInject.getKoinScope().get(CustomTabsLauncher::class, qualifier, parameters)
}
