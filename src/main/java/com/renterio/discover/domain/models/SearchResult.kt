/*
 * One search result row, a header or an instrument as itemType says, with its display text, logo,
 * deeplink, price, percentage and tier.
 */
package com.renterio.discover.domain.models

import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.utilities.Amount

data class SearchResult(
    val headerTitle: String,
    val itemType: SearchResultType,
    val logoUrl: String,
    val title: String,
    val subtitle: String,
    val deeplink: String,
    val price: Amount,
    val percentage: Double,
    val tier: AssetTier,
)
