package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import injection.ComponentScopes
import injection.DependencyQualifier

class CustomTabsLauncherInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?,
) : () -> CustomTabsLauncher {
    /**
     * No caching here. Each call resolves again from the scope of `callbacks`, and the qualifier
     * and parameters may be null.
     */
    override fun invoke(): CustomTabsLauncher {
        return ComponentScopes.scopeOf(callbacks)
            .resolve(parameters, CustomTabsLauncher::class, qualifier)
    }
}
