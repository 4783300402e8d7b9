package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverEvent
import kotlinx.coroutines.flow.Flow
import lw.h_2

internal suspend fun Flow<DiscoverEvent>.observeDiscoverEvents(
    fragment: DiscoverStocksFragment,
) {
    // Events pass through h_2.k before reaching a fresh DiscoverEventCollector.
    h_2.k(this)
        .collect(DiscoverEventCollector(fragment))
}
