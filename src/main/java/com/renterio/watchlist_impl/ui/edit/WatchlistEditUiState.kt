/*
 * Holds what the edit screen draws; every field starts empty until the watchlist fetch fills it.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist.domain.models.WatchlistIcon

data class WatchlistEditUiState(
    val icon: WatchlistIcon? = null,
    val name: String? = null,
    val assets: List<InvestmentAsset> = emptyList()
) {
    /**
     * The output begins with "State", not the class name.
     */
    override fun toString(): String = "State(icon=$icon, name=$name, assets=$assets)"
}
