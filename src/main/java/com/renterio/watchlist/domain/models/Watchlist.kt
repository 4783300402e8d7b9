/*
 * Holds a watchlist's identity, icon and investment assets; contentCount defaults to zero and is
 * kept separate from assets.
 */
package com.renterio.watchlist.domain.models

import com.renterio.investments_api.models.InvestmentAsset

data class Watchlist(
    val id: String,
    val name: String,
    val icon: WatchlistIcon,
    val contentCount: Int = 0,
    val assets: List<InvestmentAsset>
)
