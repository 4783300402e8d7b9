/*
 * Holds one asset from JSON: symbol, latest price, optional type and logo, with empty defaults.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetRaw(
    val symbol: String = "",
    val latest_price: AmountRaw = AmountRaw.empty(),
    val type: AssetTypeRaw? = null,
    val logo: String = ""
)
