/*
 * Keeps observeFailures running only while owner is at least in state, and restarts it with a
 * fresh collector each time that state is re-entered. The call suspends until owner is destroyed.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Failure>.collectFailuresOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: DiscoverStocksFragment,
) {
    owner.repeatOnLifecycle(state) {
        observeFailures(fragment)
    }
}
