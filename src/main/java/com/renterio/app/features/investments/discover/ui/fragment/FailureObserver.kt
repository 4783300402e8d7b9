/*
 * Filters out consecutive equal failures so that a repeated one shows a single snackbar, then
 * hands the rest to a new FailureCollector.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<Failure>.observeFailures(
    fragment: DiscoverStocksFragment,
) {
    distinctUntilChanged()
        .collect(FailureCollector(fragment))
}
