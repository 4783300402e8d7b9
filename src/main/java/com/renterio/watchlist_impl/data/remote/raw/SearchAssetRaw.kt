/*
 * One search hit: a symbol, nested company details and a tier, each required in JSON.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAssetRaw(
    val symbol: String,
    val company: SearchAssetDetailsRaw,
    val tier: AssetTierRaw,
)
