/*
 * Data for one card entry, in which avgAnnualReturn and fundYield are nullable and may be absent,
 * unlike percentage.
 */
package com.renterio.investments.discover.domain.model

import com.renterio.investments_api.domain.models.AssetTier

internal data class CardItem(
    val logo: String,
    val name: String,
    val description: String,
    val percentage: Double,
    val avgAnnualReturn: Double?,
    val fundYield: Double?,
    val deeplink: String,
    val tier: AssetTier
)
