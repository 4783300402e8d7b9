package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import lw.h_2

internal suspend fun Flow<Failure>.observeFailures(
    fragment: DiscoverStocksFragment,
) {
    // Each collection gets a fresh FailureCollector bound to the given fragment.
    h_2.k(this)
        .collect(FailureCollector(fragment))
}
