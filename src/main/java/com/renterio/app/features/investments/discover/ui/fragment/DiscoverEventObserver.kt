package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<DiscoverEvent>.observeDiscoverEvents(
    fragment: DiscoverStocksFragment,
) {
    // Repeated events are dropped before reaching a fresh DiscoverEventCollector.
    distinctUntilChanged()
        .collect(DiscoverEventCollector(fragment))
}
