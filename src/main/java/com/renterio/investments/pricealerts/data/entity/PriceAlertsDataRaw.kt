/*
 * Holds the list of price alerts, empty when the key is absent.
 */
package com.renterio.investments.pricealerts.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAlertsDataRaw(
    val alerts: List<PriceAlertRaw> = emptyList()
)
