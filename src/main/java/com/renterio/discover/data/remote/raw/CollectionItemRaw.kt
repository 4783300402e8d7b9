/*
 * Holds one curated collection entry parsed from JSON; every field is required except tier, which
 * may be null.
 */
package com.renterio.discover.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CollectionItemRaw(
    val symbol: String,
    val logo: String,
    val name: String,
    val price: CollectionItemPriceRaw,
    val deeplink: String,
    val tier: AssetTierRaw?
)
