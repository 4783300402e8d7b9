/*
 * Runs observeDiscoverContent only while owner is at least in state: repeatOnLifecycle starts it
 * on entering that state, cancels it on dropping below, and suspends the caller until owner is
 * destroyed.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.features.investments.discover.ui.DiscoverContent2
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<DiscoverContent2>.collectDiscoverContentOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: DiscoverStocksFragment,
) {
    owner.repeatOnLifecycle(state) {
        observeDiscoverContent(fragment)
    }
}
