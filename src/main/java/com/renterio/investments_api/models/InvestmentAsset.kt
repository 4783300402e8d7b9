/*
 * Groups one asset's icon, name and symbol with nullable price and performance.
 */
package com.renterio.investments_api.models

import com.renterio.utilities.Amount

data class InvestmentAsset(
    val icon: InvestmentAssetIcon,
    val name: String,
    val symbol: String,
    val price: Amount?,
    val performance: Double?,
)
