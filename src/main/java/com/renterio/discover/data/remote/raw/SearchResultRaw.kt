/*
 * Search result from JSON in which only type is required; text, image, title, subtitle, deeplink,
 * price and tier may be null.
 */
package com.renterio.discover.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SearchResultRaw(
    val text: String?,
    val type: SearchResultTypeRaw,
    val image: String?,
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val price: PriceRaw?,
    val tier: AssetTierRaw?,
)
