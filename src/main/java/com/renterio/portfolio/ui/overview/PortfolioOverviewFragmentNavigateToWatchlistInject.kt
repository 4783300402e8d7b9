/*
 * Lazily supplies a WatchlistViewModel by asking the Koin scope of the given component callbacks
 * for one when invoked, with the optional qualifier and parameter producer forwarded unchanged.
 */
package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import app.navigation.api.WatchlistViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class PortfolioOverviewFragmentNavigateToWatchlistInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : Lambda<WatchlistViewModel>(0), () -> WatchlistViewModel {
    override fun invoke(): WatchlistViewModel {
        // The lookup runs on every invoke, not when the object is built.
        return callbacks.getKoinScope().get(WatchlistViewModel::class, qualifier, parameters)
    }
}
