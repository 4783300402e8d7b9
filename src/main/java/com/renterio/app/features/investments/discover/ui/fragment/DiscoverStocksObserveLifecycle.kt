package com.renterio.app.features.investments.discover.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import flows.PropertyFlow

/**
 * Suspends until the owner is destroyed, and restarts collection each time the owner re-enters the
 * given state.
 */
internal suspend fun LifecycleOwner.observeStocksLifecycle(
  state: Lifecycle.State,
  flow: PropertyFlow,
  fragment: DiscoverStocksFragment,
) {
  // Collects the property only while the owner is at least in the given state.
  repeatOnLifecycle(state) {
    collectStocksState(flow, fragment)
  }
}
