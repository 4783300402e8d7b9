package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.config.models.Feature
import com.renterio.investments_api.domain.models.AssetTier

/**
 * The last invested stock by the user
 *
 * @property id - Id of the entry
 * @property symbol - Symbol of the stock.
 * @property name - Name of stock
 * @property tier - Tier of the stock
 * @property requiredFeatureFlag - Feature flag required for the stock
 */
data class LatestSolreRio(
    val id: Int = LATEST_STOCK_INVEST_ID,
    val symbol: String,
    val name: String,
    val tier: AssetTier,
    val requiredFeatureFlag: Feature?,
)
