package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import kotlin.jvm.internal.Lambda

class PortfolioOverviewFragmentSpecialInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: (() -> Any?)?,
) : Lambda<CustomTabsLauncher>(0), () -> CustomTabsLauncher {
    /**
     * The lookup runs on every invoke with the given qualifier and parameters. No instance is kept
     * here.
     */
    override fun invoke(): CustomTabsLauncher {
        return gx.a_2.a(callbacks).a(parameters, CustomTabsLauncher::class, qualifier)
    }
}
