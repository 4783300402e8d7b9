/*
 * Holds one stock order parsed from JSON: its type, account, product, unit count, money amounts
 * and several date fields kept as strings. Every property has a default.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderRaw(
    val orderType: StockOrderTypeRaw? = null,
    val accountName: String = "",
    val displayName: String = "",
    val product: StockProductRaw = StockProductRaw(),
    val units: Double? = null,
    val pricePerUnit: AmountRaw? = AmountRaw.Companion.empty(),
    val commission: AmountRaw? = AmountRaw.Companion.empty(),
    val totalCost: AmountRaw? = AmountRaw.Companion.empty(),
    val createdAt: String = "",
    val completedAt: String? = "",
    val cancelledAt: String? = "",
    val documentUrl: String? = ""
)
