package com.renterio.investments_api.models

import com.renterio.investments_api.domain.models.AssetTier

/**
 * Definition of the asset icon.
 */
data class InvestmentAssetIcon(
    val url: String,
    val tier: AssetTier,
)
