/*
 * Rebuilds the header adapter's list from the filter info whenever that info changes, while the
 * lifecycle owner is at least in the given state.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import discover2.DiscoverItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// Submits the search item, followed by the filters item when any filters are available.
suspend fun observeProperty2(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<DiscoverFilterInfo>,
    fragment: DiscoverStocksFragment
) {
    return lifecycleOwner.repeatOnLifecycle(state) {
        // Equal filter info values in a row are dropped, so the adapter only gets a new list when
        // the info differs. After a lifecycle restart, the first value is submitted again.
        flow.distinctUntilChanged()
            .collect { it ->
                fragment.headerAdapter.submitList(
                    mutableListOf<DiscoverItem>(DiscoverItem.SearchItem).apply {
                        // With an empty availableFilters, the list holds only the search item.
                        // Otherwise it is [SearchItem, Filters(info)], so search always comes
                        // first.
                        if (it.availableFilters.isNotEmpty()) {
                            add(DiscoverItem.Filters(it))
                        }
                    }
                )
            }
    }
}
