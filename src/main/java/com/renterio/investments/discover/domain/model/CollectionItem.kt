/*
 * Describes one collection entry, with its price held as a CollectionItemPrice rather than a
 * number.
 */
package com.renterio.investments.discover.domain.model

import com.renterio.investments_api.domain.models.AssetTier

internal data class CollectionItem(
    val symbol: String,
    val logo: String,
    val name: String,
    val price: CollectionItemPrice,
    val deeplink: String,
    val tier: AssetTier
)
