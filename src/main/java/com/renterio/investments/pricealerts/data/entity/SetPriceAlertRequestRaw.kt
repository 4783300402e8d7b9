/*
 * Request body for setting a price alert: the alert price and the asset, both required.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPriceAlertRequestRaw(
    val alert_price: AmountRaw,
    val asset: AssetRaw
)
