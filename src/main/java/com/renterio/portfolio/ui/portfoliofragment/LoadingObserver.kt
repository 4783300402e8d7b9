/*
 * Mirrors a boolean loading flow onto the swipe-refresh indicator while the lifecycle owner is in
 * at least the given state.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun PortfolioFragment.observeLoading(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    refreshing: Flow<Boolean>,
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        // Repeated values are dropped, so a sequence of true, true, false sets the indicator only
        // twice.
        refreshing
            .distinctUntilChanged()
            .collect { loading ->
                binding.swipeRefresh.isRefreshing = loading
            }
    }
}
