/*
 * Pairs an asset's logo image URL with its tier for display.
 */
package com.renterio.investments.discover.domain.model

import com.renterio.investments_api.domain.models.AssetTier

internal data class AssetLogo(
    val imageUrl: String,
    val tier: AssetTier
)
