/*
 * Supplies a CustomTabsLauncher on demand by resolving it from the Koin scope of the given
 * component callbacks, with the optional qualifier and parameter definition forwarded.
 */
package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class PortfolioOverviewFragmentSpecialInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<CustomTabsLauncher>(0), () -> CustomTabsLauncher {
    override fun invoke(): CustomTabsLauncher {
        // Resolution happens on each invoke, not at construction.
        return callbacks.getKoinScope().get(CustomTabsLauncher::class, qualifier, parameters)
    }
}
