/*
 * Holds a stock order as read from JSON. units, value, periodicity and completion_estimate may be
 * null, while product, account_name and is_churned fall back to defaults when absent.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderRaw(
    val units: Double? = null,
    val product: StockProductRaw = StockProductRaw(),
    val value: AmountRaw? = null,
    val account_name: String = "",
    val periodicity: PeriodicityRaw? = null,
    val completion_estimate: String? = null,
    val is_churned: Boolean = false,
)
