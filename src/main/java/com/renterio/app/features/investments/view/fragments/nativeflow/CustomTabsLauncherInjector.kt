/*
 * Resolves a CustomTabsLauncher from the Koin scope of the given component on each call, so it can
 * serve as the initializer of a lazy property.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class CustomTabsLauncherInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> CustomTabsLauncher {
    override fun invoke(): CustomTabsLauncher {
        // The parameters function must return a ParametersHolder, or the cast inside the lambda
        // handed to Koin fails.
        return callbacks.getKoinScope().get(CustomTabsLauncher::class, qualifier, parameters?.let { p -> { p.invoke() as ParametersHolder } })
    }
}
