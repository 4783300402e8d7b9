/*
 * A raw card entry: logo, name, description, percentage and deeplink are required, while
 * avgAnnualReturn, fundYield and tier may be null or absent.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardItemRaw(
    val logo: String,
    val name: String,
    val description: String,
    val percentage: Double,
    val avgAnnualReturn: Double?,
    val fundYield: Double?,
    val deeplink: String,
    val tier: AssetTierRaw?
)
