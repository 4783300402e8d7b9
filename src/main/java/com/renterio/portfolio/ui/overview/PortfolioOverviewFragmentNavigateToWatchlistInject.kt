package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import app.navigation.api.WatchlistViewModel

class PortfolioOverviewFragmentNavigateToWatchlistInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: (() -> Any?)?,
) : Lambda<WatchlistViewModel>(0), () -> WatchlistViewModel {
    /**
     * Same pattern as the stock navigation provider, keyed on WatchlistViewModel. Nothing is
     * cached between calls.
     */
    override fun invoke(): WatchlistViewModel {
        return gx.a_2.a(callbacks).a(parameters, WatchlistViewModel::class, qualifier)
    }
}
