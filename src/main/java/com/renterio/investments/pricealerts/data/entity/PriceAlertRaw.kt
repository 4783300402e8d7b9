/*
 * Holds one price alert from JSON: id, nested asset, alert price and relative percentage, with
 * empty defaults.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAlertRaw(
    val id: String = "",
    val asset: AssetRaw = AssetRaw(),
    val alert_price: AmountRaw = AmountRaw.empty(),
    val relative_percentage: String = ""
)
