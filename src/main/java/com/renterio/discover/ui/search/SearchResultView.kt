/*
 * Display model for one search result; every field has a default, so an empty instance can be
 * built, and isHeader defaults to true.
 */
package com.renterio.discover.ui.search

import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.utilities.Amount

data class SearchResultView(
    val title: String = "",
    val subtitle: String = "",
    val logoUrl: String = "",
    val price: Amount = Amount(0.0),
    val performance: Double = 0.0,
    val deeplink: String = "",
    val isHeader: Boolean = true,
    val tier: AssetTier = AssetTier.BASIC,
) {
    companion object
}
