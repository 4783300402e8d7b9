/*
 * Holds the details screen's state: loading and error flags, list icon, name and count, assets,
 * chosen symbols and a search refresh flag, starting as loading.
 */
package com.renterio.watchlist_impl.ui.details

import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.models.WatchlistIcon

data class WatchlistDetailsState(
    val isLoading: Boolean = true,
    val isBottomSheetLoading: Boolean = false,
    val hasError: Boolean = false,
    val icon: WatchlistIcon? = null,
    val name: String? = null,
    val contentCount: Int = 0,
    val items: List<InvestmentAsset> = emptyList(),
    val chosenSymbols: List<String> = emptyList(),
    val shouldRefreshSearchResults: Boolean = false
)
