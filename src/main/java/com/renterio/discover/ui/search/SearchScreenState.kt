/*
 * Search screen state; only the title and start mode are required, and the rest default to an
 * empty query and the stocks-only empty state.
 */
package com.renterio.discover.ui.search

import androidx.annotation.StringRes
import com.renterio.investments_api.ui.models.DiscoverFilterInfo

data class SearchScreenState(
    @get:StringRes val screenTitle: Int,
    val shouldStartInSearchMode: Boolean,
    val searchQuery: String = "",
    val filterInfo: DiscoverFilterInfo = DiscoverFilterInfo(),
    val emptyStateData: EmptyStateData = EmptyStateData.StocksOnly(),
)
