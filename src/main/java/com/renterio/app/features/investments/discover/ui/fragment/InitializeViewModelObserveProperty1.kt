/*
 * Ties a boolean loading stream to two views, so that the loading indicator and the collections
 * list are always in opposite visibility.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// Shows the loading indicator and hides the collections list while loading.
suspend fun observeProperty1(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: DiscoverStocksFragment
) {
    // repeatOnLifecycle suspends until the owner is destroyed. It restarts the block each time the
    // owner reaches state and cancels it when the owner drops below, so the caller needs a
    // coroutine of its own.
    return lifecycleOwner.repeatOnLifecycle(state) {
        flow.distinctUntilChanged()
            .collect { state ->
                fragment.binding.cpiLoading.visibility =
                    if (state) View.VISIBLE else View.GONE
                // For example, true gives indicator VISIBLE and list GONE, and false gives the
                // reverse.
                fragment.binding.rvCollections.visibility =
                    if (!state) View.VISIBLE else View.GONE
            }
    }
}
