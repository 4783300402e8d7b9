/*
 * Drops consecutive equal DiscoverContent2 values and renders the rest through a new
 * DiscoverContentCollector. Each lifecycle restart calls this again, so the first value after a
 * restart is always applied.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverContent2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<DiscoverContent2>.observeDiscoverContent(
    fragment: DiscoverStocksFragment,
) {
    distinctUntilChanged()
        .collect(DiscoverContentCollector(fragment))
}
