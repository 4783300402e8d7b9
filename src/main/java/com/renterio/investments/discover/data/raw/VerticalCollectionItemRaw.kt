/*
 * One vertical collection entry decoded by a Moshi-generated adapter. Only tier is nullable, so a
 * missing or null value in any other field fails decoding.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerticalCollectionItemRaw(
    val logo: String,
    val tier: AssetTierRaw?,
    val name: String,
    val description: String,
    val price: AmountRaw,
    val percentage: Double,
    val deeplink: String,
)
