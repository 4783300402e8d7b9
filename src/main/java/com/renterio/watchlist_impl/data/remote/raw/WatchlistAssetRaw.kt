/*
 * A watchlist entry with a name, a symbol, a logo, a nested PriceRaw price and a tier, all
 * non-null.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistAssetRaw(
    val name: String,
    val symbol: String,
    val logo: String,
    val price: PriceRaw,
    val tier: AssetTierRaw
)
